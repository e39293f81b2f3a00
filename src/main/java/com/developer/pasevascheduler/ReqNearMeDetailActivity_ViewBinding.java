/*
 * Binds ReqNearMeDetailActivity's views from its layout: the constructor looks up every required
 * view by id, assigns it to the matching activity field and, for five of them, attaches click
 * handlers that call the activity's gotohome, gotoDashboard, acceptRequest, getData and
 * ratingDetails methods. Each clickable view is also kept in a private field so unbind can detach
 * its listener later. unbind can run once; it clears the activity's fields and all five listeners
 * so no handler keeps the activity reachable.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReqNearMeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ReqNearMeDetailActivity target;

    /**
     * Each of these five fields holds one clickable view, the only reference unbind uses to remove
     * that view's listener.
     */
    private View view2131296368;

    private View view2131297016;

    private View view2131296383;

    private View view2131296395;

    private View view2131296969;

    public ReqNearMeDetailActivity_ViewBinding(ReqNearMeDetailActivity target) {
        // Uses the decor view as the search root, so the activity's content view must be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReqNearMeDetailActivity_ViewBinding(final ReqNearMeDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field description when the id is absent from
        // the source view.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        View view;
        // For clickable views the view is found once, cast for the field, stored and given a
        // listener, in that order.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboard'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoDashboard();
            }
        });
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.timeslotlayout = Utils.findRequiredViewAsType(source, R.id.timeslotlayout, "field 'timeslotlayout'", LinearLayout.class);
        target.txtvw_Patient_request_details_Totalhours = Utils.findRequiredViewAsType(source, R.id.txtvw_Patient_request_details_Totalhours, "field 'txtvw_Patient_request_details_Totalhours'", TextView.class);
        // castView and findRequiredViewAsType check the type, so the view at this id must be a
        // TextView or the constructor throws.
        target.registeredaddresslayout = Utils.findRequiredViewAsType(source, R.id.registeredaddresslayout, "field 'registeredaddresslayout'", TextView.class);
        target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'acceptRequest'");
        target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
        view2131296383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.acceptRequest();
            }
        });
        // Clicks on this button go to getData, not to a method named after its id.
        view = Utils.findRequiredView(source, R.id.btn_getcurrent_location, "field 'btn_getcurrent_location' and method 'getData'");
        target.btn_getcurrent_location = Utils.castView(view, R.id.btn_getcurrent_location, "field 'btn_getcurrent_location'", Button.class);
        view2131296395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getData();
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_totalhrs = Utils.findRequiredViewAsType(source, R.id.tv_totalhrs, "field 'tv_totalhrs'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_distancefrom_home = Utils.findRequiredViewAsType(source, R.id.tv_distancefrom_home, "field 'tv_distancefrom_home'", TextView.class);
        target.tv_distancefrom_cl = Utils.findRequiredViewAsType(source, R.id.tv_distancefrom_cl, "field 'tv_distancefrom_cl'", TextView.class);
        target.tv_durationfrom_cl = Utils.findRequiredViewAsType(source, R.id.tv_durationfrom_cl, "field 'tv_durationfrom_cl'", TextView.class);
        // The rating field is bound as a RatingBar; a different widget at that id would make the
        // cast throw.
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", RatingBar.class);
        // The whole rating row is clickable, not just the bar, and its clicks call ratingDetails.
        view = Utils.findRequiredView(source, R.id.ratinglayout, "field 'ratinglayout' and method 'ratingDetails'");
        target.ratinglayout = Utils.castView(view, R.id.ratinglayout, "field 'ratinglayout'", LinearLayout.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ratingDetails();
            }
        });
        // The field name differs from the id; tv_phoneNumber is the id that must exist in the
        // layout.
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'phoneNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ReqNearMeDetailActivity target = this.target;
        // Calling unbind twice fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled through the local copy of target, after the instance field has already
        // been cleared.
        target.title_tv = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.rl_toolbar = null;
        target.timeslotlayout = null;
        target.txtvw_Patient_request_details_Totalhours = null;
        target.registeredaddresslayout = null;
        target.tv_patientname = null;
        target.tv_address = null;
        target.tv_description = null;
        target.btn_accept = null;
        target.btn_getcurrent_location = null;
        target.tv_date = null;
        target.tv_totalhrs = null;
        target.tv_time = null;
        target.tv_distancefrom_home = null;
        target.tv_distancefrom_cl = null;
        target.tv_durationfrom_cl = null;
        target.tv_rating = null;
        target.ratinglayout = null;
        target.phoneNumber = null;

        // Listeners are detached before the stored views are dropped; otherwise the views would
        // keep the handlers and, through them, the activity.
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
    }
}
