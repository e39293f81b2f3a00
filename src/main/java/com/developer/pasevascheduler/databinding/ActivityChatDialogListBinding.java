/*
 * Binds layout activity_chat_dialog_list to typed fields on a LinearLayout root. inflate creates
 * the tree, and bind finds each required view by id. bind throws a NullPointerException naming the
 * first absent id in its lookup order, so an instance always carries all five views.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityChatDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatDialogList;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as the AppCompat SearchView, so the view under R.id.searchViewWidget must be that class
   * or a subclass; a framework android.widget.SearchView there would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchViewWidget;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityChatDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatDialogList, @NonNull EditText edtSearch,
      @NonNull ProgressBar progress, @NonNull SearchView searchViewWidget,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.chatDialogList = chatDialogList;
    this.edtSearch = edtSearch;
    this.progress = progress;
    this.searchViewWidget = searchViewWidget;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. Attaching is done by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDialogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chatDialogList;
      RecyclerView chatDialogList = rootView.findViewById(id);
      if (chatDialogList == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // A lookup that finds the wrong view type throws ClassCastException at this assignment
      // rather than breaking out, so only absent ids reach the message below.
      id = R.id.searchViewWidget;
      SearchView searchViewWidget = rootView.findViewById(id);
      if (searchViewWidget == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every lookup succeeds.
      return new ActivityChatDialogListBinding((LinearLayout) rootView, chatDialogList, edtSearch,
          progress, searchViewWidget, tvNoData);
    }
    // id holds the id of the failed lookup; getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
