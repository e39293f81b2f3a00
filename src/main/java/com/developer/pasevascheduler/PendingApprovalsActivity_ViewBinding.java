/*
 * Binds the views of a PendingApprovalsActivity to its fields and routes clicks on the back and
 * right-arrow images to its goToHome method. The constructor looks up each view by id under the
 * given root and throws if any is missing. unbind reverses the binding by clearing the fields and
 * click listeners, and may run only once per binding.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PendingApprovalsActivity_ViewBinding implements Unbinder {
  private PendingApprovalsActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image.
   */
  private View view7f090070;

  private View view7f0902f8;

  @UiThread
  public PendingApprovalsActivity_ViewBinding(PendingApprovalsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingApprovalsActivity_ViewBinding(final PendingApprovalsActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goToHome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls goToHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToHome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_rv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'll_rv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingApprovalsActivity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.tv_no_data = null;
    target.ll_rv = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
