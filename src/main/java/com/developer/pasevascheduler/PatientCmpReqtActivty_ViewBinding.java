/*
 * Connects PatientCmpReqtActivty's annotated fields to views in its layout and routes their clicks
 * to its handlers. The constructor looks up each view by id in the source view and assigns it to
 * the activity field. For the four clickable views it also stores the view in a field and attaches
 * a debounced listener that calls the matching activity method. unbind reverses this by nulling
 * the activity's view fields and detaching the listeners, and it may run only once.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.Signature.views.SignaturePad;

public class PatientCmpReqtActivty_ViewBinding implements Unbinder {
  private PatientCmpReqtActivty target;

  private View view7f090070;

  private View view7f0902f8;

  private View view7f0903f0;

  private View view7f090088;

  public PatientCmpReqtActivty_ViewBinding(PatientCmpReqtActivty target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout;
    // the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  public PatientCmpReqtActivty_ViewBinding(final PatientCmpReqtActivty target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, so the layout and the annotations must stay in step.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotoBacck'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    // Kept so unbind can detach the listener from this same view.
    view7f090070 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls gotoBacck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBacck();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'gotohome'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resetsign, "field 'tv_resetsign' and method 'resetSignature'");
    target.tv_resetsign = Utils.castView(view, R.id.tv_resetsign, "field 'tv_resetsign'", TextView.class);
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSignature();
      }
    });
    target.signature_pad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signature_pad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btn_done' and method 'comleteReuest'");
    target.btn_done = Utils.castView(view, R.id.btn_done, "field 'btn_done'", Button.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comleteReuest();
      }
    });
  }

  @Override
  public void unbind() {
    PatientCmpReqtActivty target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.right_arrow_iv = null;
    target.rl_toolbar = null;
    target.tv_patientname = null;
    target.tv_resetsign = null;
    target.signature_pad = null;
    target.btn_done = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold references back
    // to the activity.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
