/*
 * Binds every annotated view of a PendingAprovDetail to its field and routes clicks on the back
 * and right-arrow images to goToHome, which is what gives that method's @OnClick its effect. Each
 * lookup is required, so the activity's layout must contain every id listed here or construction
 * throws. unbind nulls each field and detaches both listeners, and a second call throws.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PendingAprovDetail_ViewBinding implements Unbinder {
  private PendingAprovDetail target;

  /**
   * Kept so unbind can detach the listener from the back image.
   */
  private View view7f090070;

  private View view7f0902f8;

  @UiThread
  public PendingAprovDetail_ViewBinding(PendingAprovDetail target) {
    // Searches from the decor view, which holds the content set by setContentView, so this must
    // run after that call, as it does in init.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingAprovDetail_ViewBinding(final PendingAprovDetail target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The untyped lookup is used because the view serves twice, as the field value and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'goToHome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view7f090070 = view;
    // Debouncing ignores further clicks until the current one has been handled, so a double tap
    // finishes once and starts at most one dashboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToHome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
    target.officeName = Utils.findRequiredViewAsType(source, R.id.officeName, "field 'officeName'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.caregiverName = Utils.findRequiredViewAsType(source, R.id.caregiverName, "field 'caregiverName'", TextView.class);
    target.startDrivingDateTime = Utils.findRequiredViewAsType(source, R.id.startDrivingDateTime, "field 'startDrivingDateTime'", TextView.class);
    target.stopDrivingDateTime = Utils.findRequiredViewAsType(source, R.id.stopDrivingDateTime, "field 'stopDrivingDateTime'", TextView.class);
    target.checkInDateTime = Utils.findRequiredViewAsType(source, R.id.checkInDateTime, "field 'checkInDateTime'", TextView.class);
    target.checkOutDateTime = Utils.findRequiredViewAsType(source, R.id.checkOutDateTime, "field 'checkOutDateTime'", TextView.class);
    target.resonForMenualEntry = Utils.findRequiredViewAsType(source, R.id.resonForMenualEntry, "field 'resonForMenualEntry'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.myHome = Utils.findRequiredViewAsType(source, R.id.myHome, "field 'myHome'", TextView.class);
    target.tvv = Utils.findRequiredViewAsType(source, R.id.tvv, "field 'tvv'", TextView.class);
    target.totaldistanceTravel = Utils.findRequiredViewAsType(source, R.id.totaldistanceTravel, "field 'totaldistanceTravel'", TextView.class);
    // findRequiredViewAsType throws when the found view is not of the given class, so this must
    // match the field's declared type.
    target.descriptionReason = Utils.findRequiredViewAsType(source, R.id.descriptionReason, "field 'descriptionReason'", EditText.class);
    target.rejectbtn = Utils.findRequiredViewAsType(source, R.id.rejectbtn, "field 'rejectbtn'", Button.class);
    target.approvetbn = Utils.findRequiredViewAsType(source, R.id.approvetbn, "field 'approvetbn'", Button.class);
    target.llcheckout = Utils.findRequiredViewAsType(source, R.id.llcheckout, "field 'llcheckout'", LinearLayout.class);
    target.llcheckin = Utils.findRequiredViewAsType(source, R.id.llcheckin, "field 'llcheckin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingAprovDetail target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.officeName = null;
    target.patientName = null;
    target.caregiverName = null;
    target.startDrivingDateTime = null;
    target.stopDrivingDateTime = null;
    target.checkInDateTime = null;
    target.checkOutDateTime = null;
    target.resonForMenualEntry = null;
    target.date = null;
    target.myHome = null;
    target.tvv = null;
    target.totaldistanceTravel = null;
    target.descriptionReason = null;
    target.rejectbtn = null;
    target.approvetbn = null;
    target.llcheckout = null;
    target.llcheckin = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
