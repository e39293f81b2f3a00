/*
 * Wires RatingActivity's fields and three click handlers to its layout. The constructor finds each
 * id under the given root, casts it and stores it in the activity. Clicks on back_iv go to
 * gotohome, on right_arrow_iv to gotoDashboardPage, and on btn_checkout to btn_checkout. unbind
 * clears the fields and removes those listeners, and may run only once.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingActivity_ViewBinding implements Unbinder {
    private RatingActivity target;

    private View view7f090070;

    private View view7f0902f8;

    private View view7f090082;

    public RatingActivity_ViewBinding(RatingActivity target) {
        // The decor-view form works only after setContentView, which RatingActivity calls before
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public RatingActivity_ViewBinding(final RatingActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        // Unlike the profile screen, the right arrow here opens the dashboard instead of only
        // closing.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboardPage'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoDashboardPage();
            }
        });
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.dialog_rating = Utils.findRequiredViewAsType(source, R.id.dialog_rating, "field 'dialog_rating'", AppCompatRatingBar.class);
        target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btn_checkout' and method 'btn_checkout'");
        target.btn_checkout = Utils.castView(view, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
        view7f090082 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling btn_checkout.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_checkout();
            }
        });
    }

    @Override
    public void unbind() {
        RatingActivity target = this.target;
        // target is nulled next, so a repeated unbind fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.rl_toolbar = null;
        target.dialog_rating = null;
        target.review = null;
        target.btn_checkout = null;

        // The listeners capture the activity, so removing them stops the views from referencing
        // it.
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
