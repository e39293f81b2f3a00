/*
 * Binds the item_group_member_list_tag layout with the same eight child IDs, view types and lookup
 * order as ItemGroupMemberListBinding. Only the inflated layout resource differs. inflate hands
 * the new root to bind, which either returns a binding whose final fields are all non-null or
 * throws a NullPointerException naming the first ID it could not find. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ItemGroupMemberListTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkMember;

  @NonNull
  public final FrameLayout flUnreadMsg;

  @NonNull
  public final TextView isAdmin;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final AppCompatTextView tvChatCount;

  @NonNull
  public final AppCompatTextView tvMemberEmail;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvRoleType;

  /**
   * Only bind calls this, so the nine references it stores are always present and never change
   * afterwards.
   */
  private ItemGroupMemberListTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkMember, @NonNull FrameLayout flUnreadMsg,
      @NonNull TextView isAdmin, @NonNull LinearLayout llMember,
      @NonNull AppCompatTextView tvChatCount, @NonNull AppCompatTextView tvMemberEmail,
      @NonNull AppCompatTextView tvMemberName, @NonNull AppCompatTextView tvRoleType) {
    this.rootView = rootView;
    this.chkMember = chkMember;
    this.flUnreadMsg = flUnreadMsg;
    this.isAdmin = isAdmin;
    this.llMember = llMember;
    this.tvChatCount = tvChatCount;
    this.tvMemberEmail = tvMemberEmail;
    this.tvMemberName = tvMemberName;
    this.tvRoleType = tvRoleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the result is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the new root and still applies the
    // parent's layout parameters. Attachment then happens through addView, only when requested and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already-inflated tree whose root is a LinearLayout holding these IDs.
   * Checking stops at the first failure.
   */
  @NonNull
  public static ItemGroupMemberListTagBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips construction and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.chk_member;
      AppCompatCheckBox chkMember = (AppCompatCheckBox) rootView.findViewById(id);
      if (chkMember == null) {
        break missingId;
      }

      id = R.id.fl_unread_msg;
      FrameLayout flUnreadMsg = (FrameLayout) rootView.findViewById(id);
      if (flUnreadMsg == null) {
        break missingId;
      }

      // Here, as for ll_member below, a match of another class would fail the cast before the null
      // check is reached.
      id = R.id.isAdmin;
      TextView isAdmin = (TextView) rootView.findViewById(id);
      if (isAdmin == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = (LinearLayout) rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      AppCompatTextView tvChatCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_member_email;
      AppCompatTextView tvMemberEmail = (AppCompatTextView) rootView.findViewById(id);
      if (tvMemberEmail == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = (AppCompatTextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      AppCompatTextView tvRoleType = (AppCompatTextView) rootView.findViewById(id);
      if (tvRoleType == null) {
        break missingId;
      }

      // All eight children are known to be non-null at this point, and the root cast is the last
      // step that can throw.
      return new ItemGroupMemberListTagBinding((LinearLayout) rootView, chkMember, flUnreadMsg,
          isAdmin, llMember, tvChatCount, tvMemberEmail, tvMemberName, tvRoleType);
    }
    // Only one ID is ever reported. If both chk_member and tv_role_type are absent, the message
    // names chk_member because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
