/*
 * Wires RatingDetails to its layout: the constructor finds the title, toolbar and two icon views,
 * stores them in the activity's fields and attaches click handlers that call gotohome and
 * gotoDashboard. unbind reverses this once, clearing those fields and detaching the handlers.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDetails_ViewBinding implements Unbinder {
    private RatingDetails target;
    private View view2131296368;
    private View view2131297016;

    public RatingDetails_ViewBinding(RatingDetails target) {
        // With only the activity given, lookups start from its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RatingDetails_ViewBinding(final RatingDetails target, View source) {
        this.target = target;

        // Required lookups throw with the quoted field description if the id is missing or the
        // view has another type.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        // The clickable views are kept so unbind can remove their listeners.
        view2131296368 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled.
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
    }

    @Override
    public void unbind() {
        RatingDetails target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.rl_toolbar = null;

        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
    }
}
