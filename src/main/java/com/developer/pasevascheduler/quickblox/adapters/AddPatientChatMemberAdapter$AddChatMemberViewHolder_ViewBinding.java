/*
 * Looks up the name and role text views of an AddPatientChatMemberAdapter row by id, assigns them
 * to its view holder, and clears them on unbind.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class AddPatientChatMemberAdapter$AddChatMemberViewHolder_ViewBinding implements Unbinder {
  private AddPatientChatMemberAdapter.AddChatMemberViewHolder target;

  public AddPatientChatMemberAdapter$AddChatMemberViewHolder_ViewBinding(
      AddPatientChatMemberAdapter.AddChatMemberViewHolder target, View source) {
    this.target = target;

    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPatientChatMemberAdapter.AddChatMemberViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.tv_role_type = null;
  }
}
