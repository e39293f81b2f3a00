/*
 * Binds the active request detail screen's layout to fields of an ActiveReqestDetailActivity and
 * connects ten clickable views to its handler methods. For each field the constructor finds the
 * view by id in the source tree, casts it to the declared widget type and stores it on the target.
 * It throws with the quoted field description when an id is missing or has the wrong type. Each
 * clickable view is also kept in a private field here and given a debouncing listener that calls
 * one no-argument method on the target, such as completeRequest, startEndDriving or
 * goToManualForm. unbind clears the target's fields, then removes those listeners, and may be
 * called only once.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActiveReqestDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is caught.
   */
  private ActiveReqestDetailActivity target;

  /**
   * These ten View fields mirror each clicked view so unbind can still reach them after the
   * target's same-named fields are nulled. Each must be assigned in the constructor, because
   * unbind calls setOnClickListener(null) on every one.
   */
  private View get_details;

  private View back_iv;

  private View right_arrow_iv;

  private View btn_complete_reqest;

  private View btn_getcurrent_location;

  private View btn_start_end_driving;

  private View btn_check_in_out_driving;

  private View btn_maps_activity;

  private View ratinglayout;

  private View manual_entry;

  public ActiveReqestDetailActivity_ViewBinding(ActiveReqestDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveReqestDetailActivity_ViewBinding(final ActiveReqestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The description string names both the field and the handler method, so a failed lookup here
    // reports both in its exception message.
    view = Utils.findRequiredView(source, R.id.get_details, "field 'get_details' and method 'getDetails'");
    target.get_details = Utils.castView(view, R.id.get_details, "field 'get_details'", TextView.class);
    get_details = view;
    // Each click goes through DebouncingOnClickListener, which drops a click arriving in quick
    // succession after one it just handled, so a double tap does not run getDetails twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    back_iv = view;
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
    target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
    target.timeslotlayout = Utils.findRequiredViewAsType(source, R.id.timeslotlayout, "field 'timeslotlayout'", LinearLayout.class);
    target.llmanualDatashow = Utils.findRequiredViewAsType(source, R.id.llmanualDatashow, "field 'llmanualDatashow'", LinearLayout.class);
    target.llcheckincheckout = Utils.findRequiredViewAsType(source, R.id.llcheckincheckout, "field 'llcheckincheckout'", LinearLayout.class);
    target.txtvw_Patient_request_details_Totalhours = Utils.findRequiredViewAsType(source, R.id.txtvw_Patient_request_details_Totalhours, "field 'txtvw_Patient_request_details_Totalhours'", TextView.class);
    // registeredaddresslayout is bound as a TextView, so the element under that id must be a
    // TextView or subclass; castView throws otherwise.
    target.registeredaddresslayout = Utils.findRequiredViewAsType(source, R.id.registeredaddresslayout, "field 'registeredaddresslayout'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete_reqest, "field 'btn_complete_reqest' and method 'completeRequest'");
    target.btn_complete_reqest = Utils.castView(view, R.id.btn_complete_reqest, "field 'btn_complete_reqest'", Button.class);
    btn_complete_reqest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getcurrent_location, "field 'btn_getcurrent_location' and method 'getData'");
    target.btn_getcurrent_location = Utils.castView(view, R.id.btn_getcurrent_location, "field 'btn_getcurrent_location'", Button.class);
    btn_getcurrent_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getData();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_totalhrs = Utils.findRequiredViewAsType(source, R.id.tv_totalhrs, "field 'tv_totalhrs'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distancefrom_home = Utils.findRequiredViewAsType(source, R.id.tv_distancefrom_home, "field 'tv_distancefrom_home'", TextView.class);
    target.tv_distancefrom_cl = Utils.findRequiredViewAsType(source, R.id.tv_distancefrom_cl, "field 'tv_distancefrom_cl'", TextView.class);
    target.tv_durationfrom_cl = Utils.findRequiredViewAsType(source, R.id.tv_durationfrom_cl, "field 'tv_durationfrom_cl'", TextView.class);
    target.tv_startdrivedatetime = Utils.findRequiredViewAsType(source, R.id.tv_startdrivedatetime, "field 'tv_startdrivedatetime'", TextView.class);
    target.tv_stopdrivedatetime = Utils.findRequiredViewAsType(source, R.id.tv_stopdrivedatetime, "field 'tv_stopdrivedatetime'", TextView.class);
    target.tv_checkindatetime = Utils.findRequiredViewAsType(source, R.id.tv_checkindatetime, "field 'tv_checkindatetime'", TextView.class);
    target.CheckOutDateTime = Utils.findRequiredViewAsType(source, R.id.CheckOutDateTime, "field 'CheckOutDateTime'", TextView.class);
    target.miles = Utils.findRequiredViewAsType(source, R.id.miles, "field 'miles'", TextView.class);
    target.yourComment = Utils.findRequiredViewAsType(source, R.id.yourComment, "field 'yourComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_end_driving, "field 'btn_start_end_driving' and method 'startEndDriving'");
    // Because this is a ToggleButton, a click flips its checked state before the listener runs, so
    // startEndDriving sees the new state when it reads isChecked.
    target.btn_start_end_driving = Utils.castView(view, R.id.btn_start_end_driving, "field 'btn_start_end_driving'", ToggleButton.class);
    btn_start_end_driving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startEndDriving();
      }
    });
    // The same toggle-then-listener order applies to checkInOutDriving here and to goToManualForm
    // below.
    view = Utils.findRequiredView(source, R.id.btn_check_in_out_driving, "field 'btn_check_in_out_driving' and method 'checkInOutDriving'");
    target.btn_check_in_out_driving = Utils.castView(view, R.id.btn_check_in_out_driving, "field 'btn_check_in_out_driving'", ToggleButton.class);
    btn_check_in_out_driving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkInOutDriving();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maps_activity, "field 'btn_maps_activity' and method 'OpenMapActivity'");
    target.btn_maps_activity = Utils.castView(view, R.id.btn_maps_activity, "field 'btn_maps_activity'", Button.class);
    btn_maps_activity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenMapActivity();
      }
    });
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", RatingBar.class);
    // ratinglayout is a LinearLayout; setOnClickListener also makes a non-clickable view
    // clickable, so a tap anywhere on the row reaches ratingDetails.
    view = Utils.findRequiredView(source, R.id.ratinglayout, "field 'ratinglayout' and method 'ratingDetails'");
    target.ratinglayout = Utils.castView(view, R.id.ratinglayout, "field 'ratinglayout'", LinearLayout.class);
    ratinglayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingDetails();
      }
    });
    target.llmanualDataremove = Utils.findRequiredViewAsType(source, R.id.llmanualDataremove, "field 'llmanualDataremove'", LinearLayout.class);
    // The field phoneNumber is bound to the id tv_phoneNumber, the only field here whose id
    // differs from its name, so renaming either one must update this line.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manual_entry, "field 'manual_entry' and method 'goToManualForm'");
    target.manual_entry = Utils.castView(view, R.id.manual_entry, "field 'manual_entry'", ToggleButton.class);
    manual_entry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToManualForm();
      }
    });
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActiveReqestDetailActivity target = this.target;
    // Fails on a second call because the line below clears this.target; the check must precede
    // that assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the old view tree; target code that
    // reads them after unbind gets null.
    target.title_tv = null;
    target.get_details = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.tv_patientname = null;
    target.timeslotlayout = null;
    target.llmanualDatashow = null;
    target.llcheckincheckout = null;
    target.txtvw_Patient_request_details_Totalhours = null;
    target.registeredaddresslayout = null;
    target.tv_address = null;
    target.tv_description = null;
    target.btn_complete_reqest = null;
    target.btn_getcurrent_location = null;
    target.tv_date = null;
    target.tv_totalhrs = null;
    target.tv_time = null;
    target.tv_distancefrom_home = null;
    target.tv_distancefrom_cl = null;
    target.tv_durationfrom_cl = null;
    target.tv_startdrivedatetime = null;
    target.tv_stopdrivedatetime = null;
    target.tv_checkindatetime = null;
    target.CheckOutDateTime = null;
    target.miles = null;
    target.yourComment = null;
    target.btn_start_end_driving = null;
    target.btn_check_in_out_driving = null;
    target.btn_maps_activity = null;
    target.tv_rating = null;
    target.ratinglayout = null;
    target.llmanualDataremove = null;
    target.phoneNumber = null;
    target.manual_entry = null;
    target.rightArrow = null;

    // Listeners are detached through the private copies, since the target's fields are already
    // null. This also removes each view's reference to its anonymous listener, which holds the
    // target.
    get_details.setOnClickListener(null);
    get_details = null;
    back_iv.setOnClickListener(null);
    back_iv = null;
    right_arrow_iv.setOnClickListener(null);
    right_arrow_iv = null;
    btn_complete_reqest.setOnClickListener(null);
    btn_complete_reqest = null;
    btn_getcurrent_location.setOnClickListener(null);
    btn_getcurrent_location = null;
    btn_start_end_driving.setOnClickListener(null);
    btn_start_end_driving = null;
    btn_check_in_out_driving.setOnClickListener(null);
    btn_check_in_out_driving = null;
    btn_maps_activity.setOnClickListener(null);
    btn_maps_activity = null;
    ratinglayout.setOnClickListener(null);
    ratinglayout = null;
    manual_entry.setOnClickListener(null);
    manual_entry = null;
  }
}
