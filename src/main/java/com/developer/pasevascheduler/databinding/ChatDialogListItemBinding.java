/*
 * Holds the views of chat_dialog_list_item: a LinearLayout root, a FrameLayout flUnreadMsg and two
 * AppCompatTextView children. The single-argument inflate delegates with a null parent and no
 * attaching. Both paths end in bind, which does all id lookups and the root cast, so bind is also
 * the entry point for a view tree inflated elsewhere.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ChatDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUnreadMsg;

  @NonNull
  public final AppCompatTextView tvChatCount;

  @NonNull
  public final AppCompatTextView tvChatName;

  private ChatDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUnreadMsg, @NonNull AppCompatTextView tvChatCount,
      @NonNull AppCompatTextView tvChatName) {
    this.rootView = rootView;
    this.flUnreadMsg = flUnreadMsg;
    this.tvChatCount = tvChatCount;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; a non-null parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.chat_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogListItemBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    // Lookups run in the order fl_unread_msg, tv_chat_count, tv_chat_name. The first null stops
    // the search, so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.fl_unread_msg;
      FrameLayout flUnreadMsg = rootView.findViewById(id);
      if (flUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      AppCompatTextView tvChatCount = rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      AppCompatTextView tvChatName = rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ChatDialogListItemBinding((LinearLayout) rootView, flUnreadMsg, tvChatCount,
          tvChatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
