/*
 * Binds the office list activity's RecyclerView from the layout into its rv_office_list field,
 * searching the window's decor view when no root is given. unbind clears that field and throws if
 * called a second time.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class OfficeListActivity_ViewBinding implements Unbinder {
  private OfficeListActivity target;

  @UiThread
  public OfficeListActivity_ViewBinding(OfficeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeListActivity_ViewBinding(OfficeListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.rv_office_list = Utils.findRequiredViewAsType(source, R.id.rv_office_list, "field 'rv_office_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_office_list = null;
  }
}
