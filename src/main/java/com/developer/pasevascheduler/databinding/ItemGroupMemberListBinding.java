/*
 * Binds the item_group_member_list layout. inflate creates the view tree and passes its root to
 * bind. bind resolves eight child views by ID in a fixed order and stores them, with the
 * LinearLayout root, in final fields. A missing child stops the sequence with an exception that
 * names its ID, so a constructed binding always has every field set and callers can read the
 * public fields without null checks.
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

public final class ItemGroupMemberListBinding implements ViewBinding {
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
   * Reached only from bind, once all eight lookups have succeeded, so no argument is ever null.
   */
  private ItemGroupMemberListBinding(@NonNull LinearLayout rootView,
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
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then has no parent-derived
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. If attachToParent is true, the root is
    // added afterwards, which fails when parent is null.
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: chk_member, fl_unread_msg, isAdmin, ll_member, tv_chat_count,
   * tv_member_email, tv_member_name, tv_role_type. Only the first absent ID is reported, and later
   * IDs are never looked up.
   */
  @NonNull
  public static ItemGroupMemberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk_member;
      // The cast relies on the layout's declared type. A view with this ID but a different class
      // raises ClassCastException instead of the missing-view error.
      AppCompatCheckBox chkMember = (AppCompatCheckBox) rootView.findViewById(id);
      if (chkMember == null) {
        break missingId;
      }

      id = R.id.fl_unread_msg;
      FrameLayout flUnreadMsg = (FrameLayout) rootView.findViewById(id);
      if (flUnreadMsg == null) {
        break missingId;
      }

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

      // The root is not searched for; it is cast directly and must be a LinearLayout.
      return new ItemGroupMemberListBinding((LinearLayout) rootView, chkMember, flUnreadMsg,
          isAdmin, llMember, tvChatCount, tvMemberEmail, tvMemberName, tvRoleType);
    }
    // getResourceName turns the numeric ID into readable "package:type/name" text for the message.
    // For instance, a missing tv_role_type reports "<package>:id/tv_role_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
