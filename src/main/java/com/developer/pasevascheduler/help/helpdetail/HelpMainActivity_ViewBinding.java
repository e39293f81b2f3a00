/*
 * Connects HelpMainActivity's title, back arrow, home icon and toolbar fields to views in its
 * layout. It wires both clickable icons through debouncing listeners, which drop rapid repeat
 * taps. The clickable views are kept so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.developer.pasevascheduler.help.helpdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class HelpMainActivity_ViewBinding implements Unbinder {
  private HelpMainActivity target;

  private View backIvView;

  private View rightArrowIvView;

  public HelpMainActivity_ViewBinding(HelpMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpMainActivity_ViewBinding(final HelpMainActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The back arrow is wired to gotohome, the same method as the home icon, so both icons lead to
    // the dashboard.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpMainActivity target = this.target;
    // The first unbind clears the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
  }
}
