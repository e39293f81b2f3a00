/*
 * Fills the name, role and admin-badge text views of
 * PatientMemberListAdapter.GroupMemberListViewHolder from its row view and sets them to null again
 * on unbind.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class PatientMemberListAdapter$GroupMemberListViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. Unbind clears it, so a second unbind throws instead of running twice.
   */
  private PatientMemberListAdapter.GroupMemberListViewHolder target;

  @UiThread
  public PatientMemberListAdapter$GroupMemberListViewHolder_ViewBinding(PatientMemberListAdapter.GroupMemberListViewHolder target,
      View source) {
    this.target = target;

    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
    // Like the other lookups, this throws if the row has no isAdmin view or if that view is not a
    // TextView.
    target.isAdmin = Utils.findRequiredViewAsType(source, R.id.isAdmin, "field 'isAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMemberListAdapter.GroupMemberListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.tv_role_type = null;
    target.isAdmin = null;
  }
}
