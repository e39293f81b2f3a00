/*
 * Holds the two text views of the group_action_dialog layout, tv_make_user_admin and
 * tv_remove_user, under a LinearLayout root. inflate creates the tree, and bind finds both views,
 * throwing a NullPointerException with the resource name of the first one missing.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class GroupActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMakeUserAdmin;

  @NonNull
  public final TextView tvRemoveUser;

  private GroupActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMakeUserAdmin, @NonNull TextView tvRemoveUser) {
    this.rootView = rootView;
    this.tvMakeUserAdmin = tvMakeUserAdmin;
    this.tvRemoveUser = tvRemoveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned root is the dialog layout itself; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static GroupActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupActionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_make_user_admin;
      TextView tvMakeUserAdmin = rootView.findViewById(id);
      if (tvMakeUserAdmin == null) {
        break missingId;
      }

      id = R.id.tv_remove_user;
      TextView tvRemoveUser = rootView.findViewById(id);
      if (tvRemoveUser == null) {
        break missingId;
      }

      // Both views have been found by this point; the cast requires the root to be a LinearLayout.
      return new GroupActionDialogBinding((LinearLayout) rootView, tvMakeUserAdmin, tvRemoveUser);
    }
    // id still holds the value set just before the failed lookup: tv_make_user_admin if the first
    // search failed, tv_remove_user otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
