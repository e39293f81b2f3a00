/*
 * Looks up the two text views of an AddChatMemberAdapter row by id and assigns them to the view
 * holder's fields; unbind clears them again. A missing id fails the lookup at bind time.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class AddChatMemberAdapter$AddChatMemberViewHolder_ViewBinding implements Unbinder {
  private AddChatMemberAdapter.AddChatMemberViewHolder target;

  public AddChatMemberAdapter$AddChatMemberViewHolder_ViewBinding(
      AddChatMemberAdapter.AddChatMemberViewHolder target, View source) {
    this.target = target;

    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AddChatMemberAdapter.AddChatMemberViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.tv_role_type = null;
  }
}
