/*
 * Fills SettingsActivity's title, version text, location switch and both toolbar icons from its
 * layout, and sends clicks on the back and home icons to gotohome. unbind clears those fields,
 * detaches the two listeners, and throws IllegalStateException if it is called a second time. The
 * single-argument form looks views up in the window's decor view, so it must run after
 * setContentView.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * The back icon is kept so that unbind can remove its click listener.
   */
  private View view7f090070;

  private View view7f0902f8;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'gotohome'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap runs gotohome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.switchLocation = Utils.findRequiredViewAsType(source, R.id.switch_location, "field 'switchLocation'", Switch.class);
    // The home icon is bound to the same gotohome method as the back icon.
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.textView3 = null;
    target.switchLocation = null;
    target.right_arrow_iv = null;

    // Removing the listeners means the views no longer reach the activity through their callbacks.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
