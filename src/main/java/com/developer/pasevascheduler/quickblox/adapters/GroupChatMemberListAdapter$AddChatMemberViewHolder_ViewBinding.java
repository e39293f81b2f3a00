/*
 * Fills the view fields of a GroupChatMemberListAdapter.AddChatMemberViewHolder from its row view
 * and clears them again. The constructor looks each view up by resource id, and unbind later
 * releases the holder; unbind works only once.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class GroupChatMemberListAdapter$AddChatMemberViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private GroupChatMemberListAdapter.AddChatMemberViewHolder target;

  @UiThread
  public GroupChatMemberListAdapter$AddChatMemberViewHolder_ViewBinding(GroupChatMemberListAdapter.AddChatMemberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another class, so a
    // bad layout fails here rather than at first use.
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
    target.chk_member = Utils.findRequiredViewAsType(source, R.id.chk_member, "field 'chk_member'", AppCompatCheckBox.class);
    target.ll_member = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'll_member'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupChatMemberListAdapter.AddChatMemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.tv_role_type = null;
    target.chk_member = null;
    target.ll_member = null;
  }
}
