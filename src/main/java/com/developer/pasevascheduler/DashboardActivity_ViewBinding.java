/*
 * Binds DashboardActivity's fields to views and attaches three click handlers: the logout icon
 * calls logoutDash, the profile picture calls gotoImagePreview and the settings icon calls
 * settingClick. When only the activity is given, lookups start from its decor view. unbind
 * releases every field and listener and throws if called twice.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Kept so unbind can detach the logout icon's listener.
   */
  private View view7f0901eb;

  /**
   * Kept so unbind can detach the profile picture's listener.
   */
  private View view7f0901ad;

  /**
   * Kept so unbind can detach the settings icon's listener.
   */
  private View view7f0901af;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    target.retest = Utils.findRequiredViewAsType(source, R.id.retest, "field 'retest'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_dash_logout, "field 'll_dash_logout' and method 'logoutDash'");
    // castView throws if the view found at this id is not an ImageView.
    target.ll_dash_logout = Utils.castView(view, R.id.ll_dash_logout, "field 'll_dash_logout'", ImageView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutDash();
      }
    });
    // The progress bar and the name text are bound without listeners.
    target.pb_profileimage = Utils.findRequiredViewAsType(source, R.id.pb_profileimage, "field 'pb_profileimage'", ProgressBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'gotoImagePreview'");
    // The layout must declare a CircleImageView at this id, or the cast fails.
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoImagePreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'settingClick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // Clearing target first makes any later call fail here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retest = null;
    target.ll_dash_logout = null;
    target.pb_profileimage = null;
    target.tv_name = null;
    target.iv_profile = null;
    target.iv_setting = null;

    // Each stored view is non-null here because the constructor set all three before unbind could
    // run.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
  }
}
