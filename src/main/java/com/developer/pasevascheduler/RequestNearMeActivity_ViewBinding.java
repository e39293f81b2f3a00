/*
 * Fills RequestNearMeActivity's annotated view fields from its layout and sends clicks on the back
 * and home icons to goToHome; unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. A missing id or a view
 * of the wrong type makes the lookup throw, with the quoted field text in the message. unbind may
 * run only once, because the cleared target makes a second call throw IllegalStateException.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestNearMeActivity_ViewBinding implements Unbinder {
  private RequestNearMeActivity target;

  /**
   * The back icon is kept so that unbind can detach its click listener.
   */
  private View view7f090070;

  /**
   * The home icon is kept for the same reason as the back icon.
   */
  private View view7f0902f8;

  public RequestNearMeActivity_ViewBinding(RequestNearMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestNearMeActivity_ViewBinding(final RequestNearMeActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goToHome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls goToHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    // Both icons lead to the same goToHome method.
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToHome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    target.lv_requestnearme = Utils.findRequiredViewAsType(source, R.id.lv_requestnearme, "field 'lv_requestnearme'", ListView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.sortby = Utils.findRequiredViewAsType(source, R.id.sortby, "field 'sortby'", Button.class);
  }

  @Override
  public void unbind() {
    RequestNearMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.lv_requestnearme = null;
    target.rl_toolbar = null;
    target.tv_no_data = null;
    target.sortby = null;

    // Detaching the listeners means the views no longer reach the activity through their
    // callbacks.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
