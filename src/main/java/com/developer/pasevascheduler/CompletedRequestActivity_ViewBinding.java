/*
 * Binds CompletedRequestActivity's annotated fields to views in its layout and sends clicks on the
 * back and home icons to gotohome through debouncing listeners. The constructor looks up each view
 * by id and fails at once if a required view is missing or has the wrong type. unbind undoes all
 * of it and may run only once.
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

public class CompletedRequestActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null here marks the bindings as already released.
   */
  private CompletedRequestActivity target;

  /**
   * Holds the right arrow view so unbind can remove its listener.
   */
  private View view2131297016;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131296368;

  public CompletedRequestActivity_ViewBinding(CompletedRequestActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView has placed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompletedRequestActivity_ViewBinding(final CompletedRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and
    // reused.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.completedRequest = Utils.findRequiredViewAsType(source, R.id.completedRequest, "field 'completedRequest'", RecyclerView.class);
    // The radio buttons are bound but get no listener here; this class does not set their click
    // handling.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbCancel = Utils.findRequiredViewAsType(source, R.id.rbCancel, "field 'rbCancel'", RadioButton.class);
    target.rbCompleted = Utils.findRequiredViewAsType(source, R.id.rbCompleted, "field 'rbCompleted'", RadioButton.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedRequestActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.completedRequest = null;
    target.rbAll = null;
    target.rbCancel = null;
    target.rbCompleted = null;
    target.tv_no_data = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
