/*
 * Connects a GroupChatMemberListActivity to its layout. The constructor looks up each required
 * view under the given root, casts it to the expected widget type and stores it in the activity's
 * fields. It routes clicks on the arrow, done and back views to goToDashboard, doCreateGroup and
 * goBack. The clickable views are also kept here, so unbind can detach their listeners after
 * clearing the activity fields.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class GroupChatMemberListActivity_ViewBinding implements Unbinder {
  private GroupChatMemberListActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same view in
   * right_arrow_iv.
   */
  private View rightArrowIvView;

  private View btnDoneView;

  private View backIvView;

  @UiThread
  public GroupChatMemberListActivity_ViewBinding(GroupChatMemberListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatMemberListActivity_ViewBinding(final GroupChatMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field or method in that error.
    target.memberList = Utils.findRequiredViewAsType(source, R.id.memberList, "field 'memberList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goToDashboard'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run goToDashboard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btn_done' and method 'doCreateGroup'");
    target.btn_done = Utils.castView(view, R.id.btn_done, "field 'btn_done'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCreateGroup();
      }
    });
    target.view_white = Utils.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The back icon has no matching field, so only its view reference and listener are kept.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'goBack'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatMemberListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberList = null;
    target.progress = null;
    target.tv_no_data = null;
    target.right_arrow_iv = null;
    target.title_tv = null;
    target.btn_done = null;
    target.view_white = null;
    target.edtSearch = null;

    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
