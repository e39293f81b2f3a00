/*
 * Wires each view field of the adapter's row holder to its child in an inflated row, and clears
 * those fields again. The constructor looks up sixteen children by resource id through
 * Utils.findRequiredViewAsType. That call fails with the given field description when a child is
 * missing or has a different type. unbind drops the holder reference first and then nulls every
 * field, so a second unbind throws instead of running again.
 */
package com.developer.pasevascheduler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public final class RequestNearMeAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder being filled in; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RequestNearMeAdapter.ViewHolder target;

  public RequestNearMeAdapter$ViewHolder_ViewBinding(RequestNearMeAdapter.ViewHolder target, View source)
  {
    this.target = target;

    // Each lookup casts the found child to the field's type, so a layout whose id points at a
    // different widget class fails here, when the row is created, rather than later when the row
    // is bound.
    target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.layout_appointment_hour = Utils.findRequiredViewAsType(source, R.id.layout_appointment_hour, "field 'layout_appointment_hour'", LinearLayout.class);
    target.tv_pause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tv_pause'", ImageView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", RatingBar.class);
    target.dialog_rating = Utils.findRequiredViewAsType(source, R.id.dialog_rating, "field 'dialog_rating'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.imgStatusText = Utils.findRequiredViewAsType(source, R.id.imgStatusText, "field 'imgStatusText'", TextView.class);
    target.lbl_patientName = Utils.findRequiredViewAsType(source, R.id.lbl_patientName, "field 'lbl_patientName'", TextView.class);
    target.lbl_date = Utils.findRequiredViewAsType(source, R.id.lbl_date, "field 'lbl_date'", TextView.class);
    target.lbl_hour = Utils.findRequiredViewAsType(source, R.id.lbl_hour, "field 'lbl_hour'", TextView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    // Unlike the other fields, calling is taken from the cust_Call id, so renaming either the
    // field or the id must keep this pairing.
    target.calling = Utils.findRequiredViewAsType(source, R.id.cust_Call, "field 'calling'", TextView.class);
  }

  @Override
  public void unbind()
  {
    RequestNearMeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that if unbind is called again it hits the check
    // above instead of working on a cleared holder.
    this.target = null;

    target.tv_patientname = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_status = null;
    target.layout_appointment_hour = null;
    target.tv_pause = null;
    target.tv_rating = null;
    target.dialog_rating = null;
    target.imgArrow = null;
    target.imgStatus = null;
    target.imgStatusText = null;
    target.lbl_patientName = null;
    target.lbl_date = null;
    target.lbl_hour = null;
    target.imgLayout = null;
    target.calling = null;
  }
}
