/*
 * Binds views from a GroupChatDialogListActivity layout into the activity's fields and wires three
 * click handlers, then undoes both on unbind. Each required view is looked up by id under the
 * source view. The right-arrow, filter and back views also get debouncing listeners that call
 * goAddMember, filterProcess and goToHome. Those three views are kept in this object's fields, so
 * unbind can detach the listeners independently of the target fields. Unlike the others, the back
 * view has a click handler but no field in the activity.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class GroupChatDialogListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null to detect that it
   * was already called.
   */
  private GroupChatDialogListActivity target;

  private View rightArrowIvView;

  /**
   * Stored so that unbind can clear the filter icon's listener after target.img_filter has been
   * set to null.
   */
  private View imgFilterView;

  private View backIvView;

  public GroupChatDialogListActivity_ViewBinding(GroupChatDialogListActivity target) {
    // Uses the decor view as the search root, so setContentView must have run already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatDialogListActivity_ViewBinding(final GroupChatDialogListActivity target,
      View source) {
    this.target = target;

    target.chatDialogList = Utils.findRequiredViewAsType(source, R.id.chatDialogList, "field 'chatDialogList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Fetched untyped first because the same view feeds both the ImageView field and the click
    // listener field below.
    View view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goAddMember'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddMember();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.searchViewWidget = Utils.findRequiredViewAsType(source, R.id.searchViewWidget, "field 'searchViewWidget'", SearchView.class);
    // Same two-step pattern as the right arrow: one lookup serves the img_filter field,
    // imgFilterView and the filterProcess listener.
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'img_filter' and method 'filterProcess'");
    target.img_filter = Utils.castView(view, R.id.img_filter, "field 'img_filter'", ImageView.class);
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterProcess();
      }
    });
    // back_iv is bound only for its click, so there is no target field to set here and none to
    // clear in unbind; only backIvView tracks it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'goToHome'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
  }

  @Override
  public void unbind() {
    GroupChatDialogListActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding, since the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatDialogList = null;
    target.progress = null;
    target.tv_no_data = null;
    target.right_arrow_iv = null;
    target.title_tv = null;
    target.edtSearch = null;
    target.searchViewWidget = null;
    target.img_filter = null;

    // Each stored clickable view has its listener removed, so no anonymous listener keeps a
    // reference to the activity afterwards.
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
