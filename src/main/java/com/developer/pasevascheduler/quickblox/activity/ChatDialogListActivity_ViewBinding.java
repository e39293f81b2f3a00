/*
 * Binds views from a ChatDialogListActivity layout into the activity's fields and wires two click
 * handlers, then undoes both on unbind. The constructor looks up each required view by id under
 * the source view and assigns it to the matching target field. For the right-arrow and back icons
 * it also installs a debouncing listener that calls goAddMember or gotohome. Those two views are
 * also kept in this object's own fields, so unbind can detach their listeners after the target
 * fields are nulled.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class ChatDialogListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released,
   * which unbind checks before doing anything.
   */
  private ChatDialogListActivity target;

  /**
   * Kept apart from target.right_arrow_iv so that unbind can still remove the listener after that
   * target field is nulled.
   */
  private View rightArrowIvView;

  private View backIvView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public ChatDialogListActivity_ViewBinding(ChatDialogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatDialogListActivity_ViewBinding(final ChatDialogListActivity target, View source) {
    this.target = target;

    target.chatDialogList = Utils.findRequiredViewAsType(source, R.id.chatDialogList, "field 'chatDialogList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The untyped view is fetched first because it is needed both for the cast into the field and
    // for the listener; the description string is what ButterKnife reports if the id is absent.
    View view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goAddMember'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowIvView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so goAddMember is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddMember();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'gotohome'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.searchViewWidget = Utils.findRequiredViewAsType(source, R.id.searchViewWidget, "field 'searchViewWidget'", SearchView.class);
  }

  @Override
  public void unbind() {
    ChatDialogListActivity target = this.target;
    // A second unbind call throws, so each binding can be released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatDialogList = null;
    target.progress = null;
    target.tv_no_data = null;
    target.right_arrow_iv = null;
    target.title_tv = null;
    target.backIv = null;
    target.rlToolbar = null;
    target.edtSearch = null;
    target.searchViewWidget = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    rightArrowIvView.setOnClickListener(null);
    rightArrowIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
