/*
 * Connects CompleteReqDetail's view fields to the views under a root view and sends clicks on the
 * back arrow, the home icon and the rating row to gotohome, gotoDashboard and ratingDetails. The
 * constructor looks up each view by id and throws if one is missing or has the wrong type. unbind
 * undoes this by nulling the fields and removing the listeners, and it may run once.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteReqDetail_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the binding was already released.
     */
    private CompleteReqDetail target;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    private View backIvView;
    private View rightArrowIvView;
    private View ratinglayoutView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    public CompleteReqDetail_ViewBinding(CompleteReqDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompleteReqDetail_ViewBinding(final CompleteReqDetail target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.txtmised = Utils.findRequiredViewAsType(source, R.id.txtmised, "field 'txtmised'", TextView.class);
        // The description names both the field and the click method, so an error for a missing
        // view points at both.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap does not call gotohome twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboard'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        rightArrowIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoDashboard();
            }
        });
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
        target.txtvw_Patient_request_details_name = Utils.findRequiredViewAsType(source, R.id.txtvw_Patient_request_details_name, "field 'txtvw_Patient_request_details_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.txtvw_Patient_request_details_checkin = Utils.findRequiredViewAsType(source, R.id.txtvw_Patient_request_details_checkin, "field 'txtvw_Patient_request_details_checkin'", TextView.class);
        target.txtvw_Patient_request_details_Timeslot = Utils.findRequiredViewAsType(source, R.id.txtvw_Patient_request_details_Timeslot, "field 'txtvw_Patient_request_details_Timeslot'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_totalhrs = Utils.findRequiredViewAsType(source, R.id.tv_totalhrs, "field 'tv_totalhrs'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_checkintime = Utils.findRequiredViewAsType(source, R.id.tv_checkintime, "field 'tv_checkintime'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
        target.tv_caregiverComment = Utils.findRequiredViewAsType(source, R.id.tv_caregiverComment, "field 'tv_caregiverComment'", TextView.class);
        target.caregiverComment = Utils.findRequiredViewAsType(source, R.id.caregiverComment, "field 'caregiverComment'", TextView.class);
        // The field name differs from the id here: the view with id tv_phoneNumber fills the
        // phoneNumber field.
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'phoneNumber'", TextView.class);
        target.tv_totalTravelTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTravelTime, "field 'tv_totalTravelTime'", TextView.class);
        target.tv_totalDrivingDistance = Utils.findRequiredViewAsType(source, R.id.tv_totalDrivingDistance, "field 'tv_totalDrivingDistance'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.ratinglayout, "field 'ratinglayout' and method 'ratingDetails'");
        target.ratinglayout = Utils.castView(view, R.id.ratinglayout, "field 'ratinglayout'", LinearLayout.class);
        ratinglayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ratingDetails();
            }
        });
    }

    @Override
    public void unbind() {
        CompleteReqDetail target = this.target;
        // A second call throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity no longer holds references to the views.
        target.title_tv = null;
        target.txtmised = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.rl_toolbar = null;
        target.tv_patientname = null;
        target.txtvw_Patient_request_details_name = null;
        target.tv_address = null;
        target.tv_description = null;
        target.txtvw_Patient_request_details_checkin = null;
        target.txtvw_Patient_request_details_Timeslot = null;
        target.tv_date = null;
        target.tv_totalhrs = null;
        target.tv_time = null;
        target.tv_checkintime = null;
        target.tv_reason = null;
        target.txtReason = null;
        target.tv_caregiverComment = null;
        target.caregiverComment = null;
        target.phoneNumber = null;
        target.tv_totalTravelTime = null;
        target.tv_totalDrivingDistance = null;
        target.tv_rating = null;
        target.ratinglayout = null;

        // Listeners are removed before the references are dropped, because each one captures
        // target and would otherwise still call into the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rightArrowIvView.setOnClickListener(null);
        rightArrowIvView = null;
        ratinglayoutView.setOnClickListener(null);
        ratinglayoutView = null;
    }
}
