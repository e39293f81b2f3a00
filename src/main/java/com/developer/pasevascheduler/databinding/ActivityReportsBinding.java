/*
 * Declares the data-binding contract for the reports layout: twelve typed view fields plus one
 * bindable ReportViewModel variable. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with a binding component. That component is the
 * default one from DataBindingUtil unless the caller passes one, and those calls return the
 * concrete binding for this layout. Setting the view model is left abstract, while reading it goes
 * straight to the protected field the subclass writes.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.reports.vm.ReportViewModel;

public abstract class ActivityReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView completemile;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final Button getpaymentdetails;

  @NonNull
  public final TextView incompletemile;

  @NonNull
  public final TextView monthend;

  @NonNull
  public final TextView monthstart;

  @NonNull
  public final LinearLayout paymentdetails;

  @NonNull
  public final Button showpaymentdetails;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView totlamiles;

  @NonNull
  public final TextView yearend;

  @NonNull
  public final TextView yearstart;

  /**
   * Written by the subclass's setReportVM and read back by getReportVM; null until a model is set.
   */
  @Bindable
  protected ReportViewModel mReportVM;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass passes zero.
   */
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completemile, LinearLayout endDate, Button getpaymentdetails, TextView incompletemile,
      TextView monthend, TextView monthstart, LinearLayout paymentdetails,
      Button showpaymentdetails, LinearLayout startDate, TextView totlamiles, TextView yearend,
      TextView yearstart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completemile = completemile;
    this.endDate = endDate;
    this.getpaymentdetails = getpaymentdetails;
    this.incompletemile = incompletemile;
    this.monthend = monthend;
    this.monthstart = monthstart;
    this.paymentdetails = paymentdetails;
    this.showpaymentdetails = showpaymentdetails;
    this.startDate = startDate;
    this.totlamiles = totlamiles;
    this.yearend = yearend;
    this.yearstart = yearstart;
  }

  public abstract void setReportVM(@Nullable ReportViewModel reportVM);

  @Nullable
  public ReportViewModel getReportVM() {
    return mReportVM;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the data-binding framework construct the binding; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, null, false, component);
  }

  public static ActivityReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the reports layout.
    return (ActivityReportsBinding)bind(component, view, R.layout.activity_reports);
  }
}
