/*
 * Wires a SignUpActivity's view fields and click handlers from a view hierarchy using
 * ButterKnife's Utils helpers, and undoes that wiring on unbind. The constructor looks up each
 * required view by resource ID and stores it into the activity's fields. For six clickable views
 * it also keeps its own reference so their listeners can be removed later. Each listener is a
 * DebouncingOnClickListener that forwards to a no-argument method on the activity. unbind can
 * succeed only once per binding; it nulls the activity's fields, clears the listeners and drops
 * the target.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here marks the bindings as
   * already cleared, so a second unbind call throws.
   */
  private SignUpActivity target;

  /**
   * This and the five fields below hold the clickable views independently of the activity's
   * fields, so unbind can still detach their listeners after nulling those fields.
   */
  private View uploadProfilepicView;

  private View videoView;

  private View certificacteView;

  private View saveView;

  private View backView;

  private View rightArrowView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set before
   * this runs, or the required lookups below throw for missing IDs.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a view of the wrong class throws, with the quoted
   * field description in the message. So all listed IDs must exist in source with matching view
   * classes.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AutoCompleteTextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'et_state'", EditText.class);
    target.et_zipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'et_zipcode'", EditText.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_retypepassword = Utils.findRequiredViewAsType(source, R.id.et_retypepassword, "field 'et_retypepassword'", EditText.class);
    target.et_qualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'et_qualification'", EditText.class);
    // Clickable views are fetched once as a plain View, cast for the activity field, saved in this
    // binding's own field and then given a listener. The description names both the field and the
    // handler so an error points at either.
    View view = Utils.findRequiredView(source, R.id.iv_upload_profilepic, "field 'iv_upload_profilepic' and method 'setIv_upload_profilepic'");
    target.iv_upload_profilepic = Utils.castView(view, R.id.iv_upload_profilepic, "field 'iv_upload_profilepic'", ImageView.class);
    uploadProfilepicView = view;
    // The debouncing listener drops a click arriving right after one it just handled, so a quick
    // double tap runs setIv_upload_profilepic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIv_upload_profilepic();
      }
    });
    target.iv_profilepic = Utils.findRequiredViewAsType(source, R.id.iv_profilepic, "field 'iv_profilepic'", ImageView.class);
    // The local view variable is reused for each clickable view; the binding field set just after
    // is what keeps each reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'setIv_video'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIv_video();
      }
    });
    target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
    target.iv_videoThumb = Utils.findRequiredViewAsType(source, R.id.iv_videoThumb, "field 'iv_videoThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_certificacte, "field 'iv_certificacte' and method 'setIv_certificacte'");
    target.iv_certificacte = Utils.castView(view, R.id.iv_certificacte, "field 'iv_certificacte'", ImageView.class);
    certificacteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIv_certificacte();
      }
    });
    target.ll_cerficate = Utils.findRequiredViewAsType(source, R.id.ll_cerficate, "field 'll_cerficate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setBtn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_save();
      }
    });
    target.sp_distance = Utils.findRequiredViewAsType(source, R.id.sp_distance, "field 'sp_distance'", Spinner.class);
    // The layout element with this ID must be the app's MultiSelectionSpinner, not a plain
    // Spinner, or the type check throws.
    target.msp_service = Utils.findRequiredViewAsType(source, R.id.msp_service, "field 'msp_service'", MultiSelectionSpinner.class);
    target.sp_office = Utils.findRequiredViewAsType(source, R.id.sp_office, "field 'sp_office'", Spinner.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Unlike the other clickable views, back_iv and right_arrow_iv call handlers whose names
    // differ from their fields: gotohome and gotoDashboard.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboard'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDashboard();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method keep clearing the activity's fields after the binding's own
    // reference is set to null.
    SignUpActivity target = this.target;
    // Makes unbind single-use, so a repeated call fails loudly instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_email = null;
    target.et_phonenumber = null;
    target.et_address = null;
    target.et_city = null;
    target.et_state = null;
    target.et_zipcode = null;
    target.et_username = null;
    target.et_password = null;
    target.et_retypepassword = null;
    target.et_qualification = null;
    target.iv_upload_profilepic = null;
    target.iv_profilepic = null;
    target.iv_video = null;
    target.fl_video = null;
    target.iv_videoThumb = null;
    target.iv_certificacte = null;
    target.ll_cerficate = null;
    target.btn_save = null;
    target.sp_distance = null;
    target.msp_service = null;
    target.sp_office = null;
    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding a
    // callback into the activity after unbind.
    uploadProfilepicView.setOnClickListener(null);
    uploadProfilepicView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    certificacteView.setOnClickListener(null);
    certificacteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
