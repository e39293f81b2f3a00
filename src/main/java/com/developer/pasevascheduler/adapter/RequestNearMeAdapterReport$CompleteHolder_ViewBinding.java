/*
 * Connects a RequestNearMeAdapterReport.CompleteHolder to the views of one row_reportview row.
 * ButterKnife.bind in the holder's constructor finds this class from the holder's binary class
 * name plus _ViewBinding and calls its constructor. That constructor assigns all fourteen
 * @BindView fields, and unbind nulls them again. unbind may run only once per binding. Compared
 * with the Com holder, the call and approval views are gone and layout, time, status and distance
 * views are added.
 */
package com.developer.pasevascheduler.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class RequestNearMeAdapterReport$CompleteHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which makes a second unbind throw.
   */
  private RequestNearMeAdapterReport.CompleteHolder target;

  public RequestNearMeAdapterReport$CompleteHolder_ViewBinding(
      RequestNearMeAdapterReport.CompleteHolder target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class. A missing view or wrong
    // type throws with the quoted field name, so row_reportview must provide all fourteen ids with
    // matching types.
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'patientName'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'hours'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'rating'", RatingBar.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.cardComplete, "field 'card'", LinearLayout.class);
    target.layrating = Utils.findRequiredViewAsType(source, R.id.layrating, "field 'layrating'", LinearLayout.class);
    target.time_lay = Utils.findRequiredViewAsType(source, R.id.time_lay, "field 'time_lay'", LinearLayout.class);
    target.lbl_patientName = Utils.findRequiredViewAsType(source, R.id.lbl_patientName, "field 'lbl_patientName'", TextView.class);
    target.lbl_date = Utils.findRequiredViewAsType(source, R.id.lbl_date, "field 'lbl_date'", TextView.class);
    target.lbl_hour = Utils.findRequiredViewAsType(source, R.id.lbl_hour, "field 'lbl_hour'", TextView.class);
    target.lbl_time = Utils.findRequiredViewAsType(source, R.id.lbl_time, "field 'lbl_time'", TextView.class);
    target.tvl_time = Utils.findRequiredViewAsType(source, R.id.tvl_time, "field 'tvl_time'", TextView.class);
    target.tvl_status = Utils.findRequiredViewAsType(source, R.id.tvl_status, "field 'tvl_status'", TextView.class);
    target.tvl_distance = Utils.findRequiredViewAsType(source, R.id.tvl_distance, "field 'tvl_distance'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestNearMeAdapterReport.CompleteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the guard above catches repeat
    // calls.
    this.target = null;

    target.patientName = null;
    target.hours = null;
    target.date = null;
    target.rating = null;
    target.card = null;
    target.layrating = null;
    target.time_lay = null;
    target.lbl_patientName = null;
    target.lbl_date = null;
    target.lbl_hour = null;
    target.lbl_time = null;
    target.tvl_time = null;
    target.tvl_status = null;
    target.tvl_distance = null;
  }
}
