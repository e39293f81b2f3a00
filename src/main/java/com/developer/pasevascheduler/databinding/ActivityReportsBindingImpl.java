/*
 * Concrete binding for the reports layout that resolves its views and tracks rebind state. The
 * public constructor collects views into a fifteen-slot array through mapBindings, using
 * sViewsWithIds for slots 3 to 14. It then hands the typed slots to the parent and keeps the root
 * ScrollView, an inner LinearLayout and an optional included toolbar binding. Dirty flags record
 * pending work: invalidateAll sets a bit and requests a rebind, and executeBindings clears them.
 * setReportVM only stores the model without touching the flags.
 */
package com.developer.pasevascheduler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.reports.vm.ReportViewModel;

public class ActivityReportsBindingImpl extends ActivityReportsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array, so R.id.completemile ends up at
   * bindings[11] and is passed on as completemile.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.startDate, 3);
    sViewsWithIds.put(R.id.yearstart, 4);
    sViewsWithIds.put(R.id.monthstart, 5);
    sViewsWithIds.put(R.id.endDate, 6);
    sViewsWithIds.put(R.id.yearend, 7);
    sViewsWithIds.put(R.id.monthend, 8);
    sViewsWithIds.put(R.id.getpaymentdetails, 9);
    sViewsWithIds.put(R.id.paymentdetails, 10);
    sViewsWithIds.put(R.id.completemile, 11);
    sViewsWithIds.put(R.id.incompletemile, 12);
    sViewsWithIds.put(R.id.totlamiles, 13);
    sViewsWithIds.put(R.id.showpaymentdetails, 14);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final ToolbarBinding mboundView2;

  public ActivityReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size, one slot for each index from 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (LinearLayout) bindings[6]
        , (Button) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[10]
        , (Button) bindings[14]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 2 holds the included toolbar's root; when it is absent, the toolbar binding stays null.
    this.mboundView2 = bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null;
    // Attaches this binding to the root view so the framework can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 1 is handled; any other ID returns false so the caller knows nothing was
    // set.
    if (1 == variableId) {
      setReportVM((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReportVM(@Nullable ReportViewModel ReportVM) {
    this.mReportVM = ReportVM;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change
    // triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
