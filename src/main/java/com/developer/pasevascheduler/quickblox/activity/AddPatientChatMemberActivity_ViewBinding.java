/*
 * Binds AddPatientChatMemberActivity's annotated fields to views in its layout and wires its home
 * and back click handlers. Each view is found by id in the given root and cast to its field type.
 * Debounced listeners call goToDashboard and gotohome. unbind nulls the fields and removes both
 * listeners, and it may run only once.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class AddPatientChatMemberActivity_ViewBinding implements Unbinder {
  private AddPatientChatMemberActivity target;

  private View rightArrowIvView;

  private View backIvView;

  public AddPatientChatMemberActivity_ViewBinding(AddPatientChatMemberActivity target) {
    // The decor view is searched, so this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPatientChatMemberActivity_ViewBinding(final AddPatientChatMemberActivity target,
      View source) {
    this.target = target;

    target.memberList = Utils.findRequiredViewAsType(source, R.id.memberList, "field 'memberList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The right-arrow view serves as both field and click target; it is looked up once and kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToDashboard'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'gotohome'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
  }

  @Override
  public void unbind() {
    AddPatientChatMemberActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberList = null;
    target.progress = null;
    target.tv_no_data = null;
    target.right_arrow_iv = null;
    target.title_tv = null;

    // Clearing the listeners drops the views' references back to the activity.
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
