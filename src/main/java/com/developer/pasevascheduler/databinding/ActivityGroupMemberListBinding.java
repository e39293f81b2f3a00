/*
 * Holds typed references to the nine views of the activity_group_member_list layout, among them a
 * RecyclerView, three AppCompat buttons and a ProgressBar. Either inflate overload inflates that
 * layout and passes the root to bind. bind looks each view up by id in declaration order and
 * constructs the binding only if all nine exist; otherwise it throws a NullPointerException with
 * the first missing id's name. The root must be a LinearLayout because bind casts it.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityGroupMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller attaches or shows, not the RecyclerView or any
   * other child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All references are resolved once in bind, so reading a field repeats no view search.
   */
  @NonNull
  public final AppCompatButton deleteGroup;

  @NonNull
  public final AppCompatButton editGroup;

  @NonNull
  public final AppCompatButton exitGroup;

  @NonNull
  public final LinearLayout llGroupEditDelete;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final AppCompatTextView participantMembers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ActivityGroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton deleteGroup, @NonNull AppCompatButton editGroup,
      @NonNull AppCompatButton exitGroup, @NonNull LinearLayout llGroupEditDelete,
      @NonNull RecyclerView memberList, @NonNull AppCompatTextView participantMembers,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView subjectTv,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.editGroup = editGroup;
    this.exitGroup = exitGroup;
    this.llGroupEditDelete = llGroupEditDelete;
    this.memberList = memberList;
    this.participantMembers = participantMembers;
    this.progress = progress;
    this.subjectTv = subjectTv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the inflated root, which bind needs.
    // When requested, attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If deleteGroup is absent, the later ids are never looked up, and the error names
      // deleteGroup even if others are missing too.
      id = R.id.deleteGroup;
      AppCompatButton deleteGroup = rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.editGroup;
      AppCompatButton editGroup = rootView.findViewById(id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.exitGroup;
      AppCompatButton exitGroup = rootView.findViewById(id);
      if (exitGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_edit_delete;
      LinearLayout llGroupEditDelete = rootView.findViewById(id);
      if (llGroupEditDelete == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.participantMembers;
      AppCompatTextView participantMembers = rootView.findViewById(id);
      if (participantMembers == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      AppCompatTextView subjectTv = rootView.findViewById(id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityGroupMemberListBinding((LinearLayout) rootView, deleteGroup, editGroup,
          exitGroup, llGroupEditDelete, memberList, participantMembers, progress, subjectTv,
          tvNoData);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view, e.g. com.developer.pasevascheduler:id/tv_no_data when only tv_no_data is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
