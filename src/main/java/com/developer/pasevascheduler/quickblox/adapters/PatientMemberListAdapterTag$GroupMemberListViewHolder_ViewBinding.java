/*
 * Fills the name and role text views of PatientMemberListAdapterTag.GroupMemberListViewHolder from
 * its row view and sets them to null again on unbind.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class PatientMemberListAdapterTag$GroupMemberListViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. Unbind clears it, so a second unbind throws instead of running twice.
   */
  private PatientMemberListAdapterTag.GroupMemberListViewHolder target;

  @UiThread
  public PatientMemberListAdapterTag$GroupMemberListViewHolder_ViewBinding(PatientMemberListAdapterTag.GroupMemberListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, so the tag row layout must
    // contain both views.
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMemberListAdapterTag.GroupMemberListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.tv_role_type = null;
  }
}
