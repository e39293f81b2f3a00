/*
 * Binds AddChatMemberActivity's annotated fields to views in its layout and wires its two click
 * handlers. The constructor looks up each view by id in the given root and casts it to the field's
 * type. Debounced listeners on the home and back icons call goToDashboard and gotohome. unbind
 * clears every field and listener, and it may run only once.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class AddChatMemberActivity_ViewBinding implements Unbinder {
  private AddChatMemberActivity target;

  private View rightArrowIvView;

  private View backIvView;

  public AddChatMemberActivity_ViewBinding(AddChatMemberActivity target) {
    // This form searches the window's decor view, so it works only after setContentView has
    // attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddChatMemberActivity_ViewBinding(final AddChatMemberActivity target, View source) {
    this.target = target;

    target.memberList = Utils.findRequiredViewAsType(source, R.id.memberList, "field 'memberList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The right-arrow view is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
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
    // view_white is declared as a plain View, so it needs no cast.
    target.view_white = Utils.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The back icon has only a click handler and no field, so just the listener and the view
    // reference are kept.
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
    AddChatMemberActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberList = null;
    target.progress = null;
    target.tv_no_data = null;
    target.right_arrow_iv = null;
    target.title_tv = null;
    target.view_white = null;
    target.edtSearch = null;

    // Removing the listeners stops the views from keeping a reference back to the activity after
    // unbinding.
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
