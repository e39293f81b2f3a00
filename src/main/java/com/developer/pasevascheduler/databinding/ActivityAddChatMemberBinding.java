/*
 * Binds layout activity_add_chat_member to typed fields. inflate builds the tree and passes its
 * root to bind, which finds each required view by id and throws, naming the first one absent. The
 * lookup order btn_done, edt_search, memberList, progress, tv_no_data, view_white decides which id
 * is reported when several are missing.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityAddChatMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Held as a plain View, so any view type under R.id.view_white satisfies the lookup, unlike the
   * typed fields above, whose lookups throw ClassCastException on a type mismatch.
   */
  @NonNull
  public final View viewWhite;

  private ActivityAddChatMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull EditText edtSearch, @NonNull RecyclerView memberList, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvNoData, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtSearch = edtSearch;
    this.memberList = memberList;
    this.progress = progress;
    this.tvNoData = tvNoData;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while
    // keeping the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_add_chat_member, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChatMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a layout whose top
      // element is another type throws ClassCastException here.
      return new ActivityAddChatMemberBinding((LinearLayout) rootView, btnDone, edtSearch,
          memberList, progress, tvNoData, viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if progress and tv_no_data are both missing, id holds the progress id, because that
    // lookup comes first and breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
