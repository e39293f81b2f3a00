/*
 * Binds the views of one SettledRequestAdapter.CompleteHolder row and later clears them, in the
 * form ButterKnife generates for @BindView fields. The constructor looks up each id inside the row
 * view and assigns the cast result to the matching holder field. unbind then nulls the same fields
 * and can run only once. Every lookup is required, so a layout lacking one of these ids, or
 * holding a view of another type, makes construction throw.
 */
package com.developer.pasevascheduler.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class SettledRequestAdapter$CompleteHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SettledRequestAdapter.CompleteHolder target;

  public SettledRequestAdapter$CompleteHolder_ViewBinding(SettledRequestAdapter.CompleteHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or the view
    // has an unexpected type.
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'patientName'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'hours'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'rating'", RatingBar.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.cardComplete, "field 'card'", LinearLayout.class);
    target.calling = Utils.findRequiredViewAsType(source, R.id.cust_Call, "field 'calling'", TextView.class);
    target.layrating = Utils.findRequiredViewAsType(source, R.id.layrating, "field 'layrating'", LinearLayout.class);
    target.lbl_patientName = Utils.findRequiredViewAsType(source, R.id.lbl_patientName, "field 'lbl_patientName'", TextView.class);
    target.lbl_date = Utils.findRequiredViewAsType(source, R.id.lbl_date, "field 'lbl_date'", TextView.class);
    target.lbl_hour = Utils.findRequiredViewAsType(source, R.id.lbl_hour, "field 'lbl_hour'", TextView.class);
    target.approverejecttbn = Utils.findRequiredViewAsType(source, R.id.approverejecttbn, "field 'approverejecttbn'", TextView.class);
    target.llapproverejecttbn = Utils.findRequiredViewAsType(source, R.id.llapproverejecttbn, "field 'llapproverejecttbn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettledRequestAdapter.CompleteHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views.
    target.patientName = null;
    target.hours = null;
    target.date = null;
    target.rating = null;
    target.card = null;
    target.calling = null;
    target.layrating = null;
    target.lbl_patientName = null;
    target.lbl_date = null;
    target.lbl_hour = null;
    target.approverejecttbn = null;
    target.llapproverejecttbn = null;
  }
}
