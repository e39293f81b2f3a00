/*
 * Connects `SettledActivity`'s annotated fields to views found under a root view and makes both
 * toolbar icons call `gotohome`. Each lookup fails with a message naming the field if the view is
 * missing or of the wrong type. `unbind` reverses this by nulling the fields and detaching the two
 * click listeners, and it may run only once.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettledActivity_ViewBinding implements Unbinder {
    private SettledActivity target;
    /**
     * The two icon views are kept so `unbind` can remove their listeners. The other views need no
     * cleanup beyond nulling the fields.
     */
    private View backIvView;
    private View rightArrowIvView;

    public SettledActivity_ViewBinding(SettledActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SettledActivity_ViewBinding(final SettledActivity target, View source) {
        this.target = target;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // Found first as a plain `View`, so the same reference can serve both the field cast and
        // the listener registration.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a burst
        // of taps does not trigger several finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
        target.right_arrow_iv = Utils.castView(view1, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        rightArrowIvView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.completedRequest = Utils.findRequiredViewAsType(source, R.id.completedRequest, "field 'completedRequest'", RecyclerView.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
        target.rbApproved = Utils.findRequiredViewAsType(source, R.id.rbApproved, "field 'rbApproved'", RadioButton.class);
        target.rbRejected = Utils.findRequiredViewAsType(source, R.id.rbRejected, "field 'rbRejected'", RadioButton.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        SettledActivity target = this.target;
        // A second call throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title_tv = null;
        target.back_iv = null;
        target.right_arrow_iv = null;
        target.rl_toolbar = null;
        target.completedRequest = null;
        target.rbAll = null;
        target.rbApproved = null;
        target.rbRejected = null;
        target.tv_no_data = null;
        // Clearing the listeners stops the views from holding callbacks into the finished
        // activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rightArrowIvView.setOnClickListener(null);
        rightArrowIvView = null;
    }
}
