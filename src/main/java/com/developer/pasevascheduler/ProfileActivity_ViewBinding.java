/*
 * Connects ProfileActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it in
 * the activity. It then attaches click listeners that call gotoEditProfile or gotohome. unbind
 * reverses this by clearing the activity's fields and removing the three listeners it kept. An id
 * that is absent, or of the wrong type, fails at construction, and the quoted description names
 * the field and method in the error.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this) in ProfileActivity constructs an instance of this class, which it returns
 * as an Unbinder.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners. The other views
     * need no such reference.
     */
    private View view7f09008a;

    private View view7f090070;

    private View view7f0902f8;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // With only the activity, lookups start at the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
        target.iv_videoThumb = Utils.findRequiredViewAsType(source, R.id.iv_videoThumb, "field 'iv_videoThumb'", ImageView.class);
        // findRequiredView plus castView is used where a view is both a field and a click source,
        // so the same object can also be stored for unbind.
        view = Utils.findRequiredView(source, R.id.btn_editprofile, "field 'btn_editprofile' and method 'gotoEditProfile'");
        target.btn_editprofile = Utils.castView(view, R.id.btn_editprofile, "field 'btn_editprofile'", Button.class);
        view7f09008a = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling the activity
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoEditProfile();
            }
        });
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_timezone = Utils.findRequiredViewAsType(source, R.id.tv_timezone, "field 'tv_timezone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        // The right arrow is wired to the same gotohome method as the back icon.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        target.tv_office = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tv_office'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind call fails here, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_profile = null;
        target.tv_name = null;
        target.tv_video = null;
        target.progress_bar = null;
        target.tv_distance = null;
        target.tv_email = null;
        target.tv_phonenumber = null;
        target.tv_address = null;
        target.fl_video = null;
        target.iv_videoThumb = null;
        target.btn_editprofile = null;
        target.title_tv = null;
        target.tv_service = null;
        target.tv_timezone = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.tv_office = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // referencing it.
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
    }
}
