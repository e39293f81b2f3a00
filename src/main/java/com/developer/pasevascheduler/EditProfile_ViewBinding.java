/*
 * Wires the EditProfile screen's views to its fields and click handlers, then tears that wiring
 * down again. The constructor looks up each required view under a root view, casts it to the
 * field's widget type and stores it on the target. Six clickable views also get a listener that
 * forwards to a target method, and those views are kept in this object's fields. unbind must run
 * once, after construction: it nulls every target field, detaches the six listeners and drops the
 * kept views, and a second call throws.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;

public class EditProfile_ViewBinding implements Unbinder {
  /**
   * Screen being bound; it is non-null from construction until unbind, and its null state is what
   * makes a repeated unbind fail.
   */
  private EditProfile target;

  /**
   * These six views are remembered only so unbind can remove the listeners set on them, because
   * the target's own fields are nulled before that happens.
   */
  private View ivUploadProfileView;

  private View ivVideoView;

  private View ivCertificacteView;

  private View btnSaveView;

  private View backIvView;

  private View rightArrowIvView;

  /**
   * Uses the window's decor view as the search root, so the activity's whole hierarchy is
   * searched; it must run after the layout is set or the first required lookup throws.
   */
  public EditProfile_ViewBinding(EditProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is absent under source, so one missing view aborts the
   * binding and leaves the fields set before it in place; the quoted descriptions only feed that
   * exception message.
   */
  public EditProfile_ViewBinding(final EditProfile target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.et_phonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'et_state'", EditText.class);
    target.et_zipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'et_zipcode'", EditText.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_retypepassword = Utils.findRequiredViewAsType(source, R.id.et_retypepassword, "field 'et_retypepassword'", EditText.class);
    target.et_qualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'et_qualification'", EditText.class);
    // The view is fetched untyped once so the same reference fills the field, is kept for unbind
    // and receives the listener; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_upload_profile, "field 'iv_upload_profile' and method 'setIv_upload_profilepic'");
    target.iv_upload_profile = Utils.castView(view, R.id.iv_upload_profile, "field 'iv_upload_profile'", ImageView.class);
    ivUploadProfileView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIv_upload_profilepic();
      }
    });
    target.iv_profilepic = Utils.findRequiredViewAsType(source, R.id.iv_profilepic, "field 'iv_profilepic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'setIv_video'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    ivVideoView = view;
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
    ivCertificacteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIv_certificacte();
      }
    });
    target.ll_cerficate = Utils.findRequiredViewAsType(source, R.id.ll_cerficate, "field 'll_cerficate'", LinearLayout.class);
    // A tap calls setBtn_save with no arguments, so that method has to read its inputs from the
    // fields bound here.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'setBtn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtn_save();
      }
    });
    target.sp_distance = Utils.findRequiredViewAsType(source, R.id.sp_distance, "field 'sp_distance'", Spinner.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The back image routes taps to gotohome and the right arrow below routes them to
    // gotoDashboard.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotoDashboard'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDashboard();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The cast uses the project's own MultiSelectionSpinner type, so the layout must declare that
    // class for this id.
    target.msp_service = Utils.findRequiredViewAsType(source, R.id.msp_service, "field 'msp_service'", MultiSelectionSpinner.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tvOffice, "field 'tvOffice'", TextView.class);
  }

  /**
   * The target reference is cleared first, so a second call fails fast before touching anything;
   * the listeners are then removed because each one holds the target and would keep it reachable
   * through the views.
   */
  @Override
  public void unbind() {
    EditProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_email = null;
    target.et_phonenumber = null;
    target.et_address = null;
    target.et_city = null;
    target.et_state = null;
    target.et_zipcode = null;
    target.tv_username = null;
    target.et_password = null;
    target.et_retypepassword = null;
    target.et_qualification = null;
    target.iv_upload_profile = null;
    target.iv_profilepic = null;
    target.iv_video = null;
    target.fl_video = null;
    target.iv_videoThumb = null;
    target.iv_certificacte = null;
    target.ll_cerficate = null;
    target.btn_save = null;
    target.sp_distance = null;
    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.progress = null;
    target.msp_service = null;
    target.tvOffice = null;

    // Uses this object's copies of the views, because the target's fields were already nulled
    // above.
    ivUploadProfileView.setOnClickListener(null);
    ivUploadProfileView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivCertificacteView.setOnClickListener(null);
    ivCertificacteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
  }
}
