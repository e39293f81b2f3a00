/*
 * Wires the manual-entry screen's layout into the fields of an ActiveReqDetailManualEntry instance
 * and hooks two toolbar icons to its navigation methods. The constructor looks up every view by
 * resource id, casts it to the field's declared widget type and assigns it to the target. If an id
 * is absent or of the wrong type, it fails with an exception naming the field. Clicks on back_iv
 * and right_arrow_iv go through debouncing listeners to gotohome and gotoDashboard. unbind
 * reverses this once: it nulls every bound field, detaches both listeners and refuses a second
 * call.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActiveReqDetailManualEntry_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null marks the binding as spent, so a repeated unbind is
   * detected.
   */
  private ActiveReqDetailManualEntry target;

  /**
   * Separate references to the two clickable views are kept here because unbind nulls the target's
   * own fields before it detaches the listeners.
   */
  private View back_iv;

  private View right_arrow_iv;

  public ActiveReqDetailManualEntry_ViewBinding(ActiveReqDetailManualEntry target) {
    // Searches the activity's window decor view, so the content layout must already be set on the
    // window; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveReqDetailManualEntry_ViewBinding(final ActiveReqDetailManualEntry target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The lookup and the cast are done in two steps. The raw View is kept for attaching and later
    // removing the click listener, while the typed ImageView goes to the target field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    back_iv = view;
    // DebouncingOnClickListener suppresses a click that follows another in quick succession, so a
    // double tap on back does not call gotohome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboard'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    right_arrow_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDashboard();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextView.class);
    target.llpatient = Utils.findRequiredViewAsType(source, R.id.llpatient, "field 'llpatient'", LinearLayout.class);
    target.llcheckout = Utils.findRequiredViewAsType(source, R.id.llcheckout, "field 'llcheckout'", LinearLayout.class);
    target.llcheckin = Utils.findRequiredViewAsType(source, R.id.llcheckin, "field 'llcheckin'", LinearLayout.class);
    target.tvcheckin = Utils.findRequiredViewAsType(source, R.id.tvcheckin, "field 'tvcheckin'", TextView.class);
    target.tvcheckout = Utils.findRequiredViewAsType(source, R.id.tvcheckout, "field 'tvcheckout'", TextView.class);
    // lltotaldistancetravel is bound as a TextView, so the layout element with this id must be a
    // TextView or a subclass, or castView throws.
    target.lltotaldistancetravel = Utils.findRequiredViewAsType(source, R.id.lltotaldistancetravel, "field 'lltotaldistancetravel'", TextView.class);
    target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
    target.patient = Utils.findRequiredViewAsType(source, R.id.patient, "field 'patient'", TextView.class);
    target.totaltraveldistance = Utils.findRequiredViewAsType(source, R.id.totaltraveldistance, "field 'totaltraveldistance'", EditText.class);
    target.officeName = Utils.findRequiredViewAsType(source, R.id.officeName, "field 'officeName'", TextView.class);
    target.startDrivedate = Utils.findRequiredViewAsType(source, R.id.startDrivedate, "field 'startDrivedate'", EditText.class);
    target.startDrivetime = Utils.findRequiredViewAsType(source, R.id.startDrivetime, "field 'startDrivetime'", EditText.class);
    target.stopDrivedate = Utils.findRequiredViewAsType(source, R.id.stopDrivedate, "field 'stopDrivedate'", EditText.class);
    target.stopDrivetime = Utils.findRequiredViewAsType(source, R.id.stopDrivetime, "field 'stopDrivetime'", EditText.class);
    target.chechIndate = Utils.findRequiredViewAsType(source, R.id.chechIndate, "field 'chechIndate'", EditText.class);
    target.chechIntime = Utils.findRequiredViewAsType(source, R.id.chechIntime, "field 'chechIntime'", EditText.class);
    target.checkoutdate = Utils.findRequiredViewAsType(source, R.id.checkoutdate, "field 'checkoutdate'", EditText.class);
    target.checkouttime = Utils.findRequiredViewAsType(source, R.id.checkouttime, "field 'checkouttime'", EditText.class);
    target.caregiverName = Utils.findRequiredViewAsType(source, R.id.caregiverName, "field 'caregiverName'", TextView.class);
    target.descriptionReason = Utils.findRequiredViewAsType(source, R.id.descriptionReason, "field 'descriptionReason'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    ActiveReqDetailManualEntry target = this.target;
    // A second call fails here because the first call set this.target to null on the next line;
    // the check must stay before that assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.patientName = null;
    target.ttv = null;
    target.llpatient = null;
    target.llcheckout = null;
    target.llcheckin = null;
    target.tvcheckin = null;
    target.tvcheckout = null;
    target.lltotaldistancetravel = null;
    target.dates = null;
    target.patient = null;
    target.totaltraveldistance = null;
    target.officeName = null;
    target.startDrivedate = null;
    target.startDrivetime = null;
    target.stopDrivedate = null;
    target.stopDrivetime = null;
    target.chechIndate = null;
    target.chechIntime = null;
    target.checkoutdate = null;
    target.checkouttime = null;
    target.caregiverName = null;
    target.descriptionReason = null;
    target.btn_save = null;

    // These use the private copies from the constructor, since target.back_iv and
    // target.right_arrow_iv were already nulled above.
    back_iv.setOnClickListener(null);
    back_iv = null;
    right_arrow_iv.setOnClickListener(null);
    right_arrow_iv = null;
  }
}
