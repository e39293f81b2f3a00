/*
 * Links the annotated view fields of ActiveRequestActivity to views in its layout and routes taps
 * on back_iv and right_arrow_iv to gotohome; unbind undoes all of it. The constructor must run
 * after the content view is set, because each lookup throws when a required id is missing.
 * view7f090070 and view7f0902f8 keep the two clickable views so that unbind can detach their
 * listeners.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActiveRequestActivity_ViewBinding implements Unbinder {
  private ActiveRequestActivity target;

  private View view7f090070;

  private View view7f0902f8;

  public ActiveRequestActivity_ViewBinding(ActiveRequestActivity target) {
    // Uses the window's decor view as the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveRequestActivity_ViewBinding(final ActiveRequestActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view7f090070 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick burst of taps calls
    // gotohome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.lv_requestnearme = Utils.findRequiredViewAsType(source, R.id.lv_requestnearme, "field 'lv_requestnearme'", ListView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveRequestActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.lv_requestnearme = null;
    target.rl_toolbar = null;
    target.tv_no_data = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
