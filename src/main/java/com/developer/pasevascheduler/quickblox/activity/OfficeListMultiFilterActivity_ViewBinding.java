/*
 * Binds the multi-office filter activity's RecyclerView and done button from the layout into its
 * fields. Clicks on the button go through a debouncing listener to Filter_Office. The button view
 * is also held here so unbind can remove its listener after clearing the activity fields.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class OfficeListMultiFilterActivity_ViewBinding implements Unbinder {
  private OfficeListMultiFilterActivity target;

  private View btnDoneFilterView;

  @UiThread
  public OfficeListMultiFilterActivity_ViewBinding(OfficeListMultiFilterActivity target) {
    // Without an explicit root the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeListMultiFilterActivity_ViewBinding(final OfficeListMultiFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_multi_office_list = Utils.findRequiredViewAsType(source, R.id.rv_multi_office_list, "field 'rv_multi_office_list'", RecyclerView.class);
    // The description names both the field and the click method in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_done_filter, "field 'btn_done_filter' and method 'Filter_Office'");
    target.btn_done_filter = Utils.castView(view, R.id.btn_done_filter, "field 'btn_done_filter'", Button.class);
    btnDoneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Filter_Office();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeListMultiFilterActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_multi_office_list = null;
    target.btn_done_filter = null;

    btnDoneFilterView.setOnClickListener(null);
    btnDoneFilterView = null;
  }
}
