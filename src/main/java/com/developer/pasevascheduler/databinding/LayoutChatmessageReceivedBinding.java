/*
 * Gives typed access to the fifteen child views of the layout_chatmessage_received layout and its
 * LinearLayout root. inflate builds the layout and forwards the root to bind. bind resolves every
 * child by ID in the order the fields are declared and either returns a fully populated binding or
 * throws naming the first ID it could not find. Every field is final and set from a null-checked
 * lookup, so callers can read them directly without checks, and getRoot supplies the top view to
 * display.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class LayoutChatmessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chatMessage;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgDocIcon;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout layoutAttachment;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSize;

  @NonNull
  public final TextView tvMainDate;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout usernamelay;

  /**
   * Only bind calls this, once all fifteen lookups have succeeded. Adding a view means adding a
   * field, a parameter, an assignment and a lookup in bind, in matching positions.
   */
  private LayoutChatmessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chatMessage, @NonNull ImageView imgAttachment,
      @NonNull ImageView imgDocIcon, @NonNull ImageView imgPlay,
      @NonNull FrameLayout layoutAttachment, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutDocument, @NonNull TextView messageDate,
      @NonNull ImageView messageStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDocName, @NonNull TextView tvDocSize, @NonNull TextView tvMainDate,
      @NonNull AppCompatTextView userName, @NonNull LinearLayout usernamelay) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.imgAttachment = imgAttachment;
    this.imgDocIcon = imgDocIcon;
    this.imgPlay = imgPlay;
    this.layoutAttachment = layoutAttachment;
    this.layoutDate = layoutDate;
    this.layoutDocument = layoutDocument;
    this.messageDate = messageDate;
    this.messageStatus = messageStatus;
    this.progressBar = progressBar;
    this.tvDocName = tvDocName;
    this.tvDocSize = tvDocSize;
    this.tvMainDate = tvMainDate;
    this.userName = userName;
    this.usernamelay = usernamelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatmessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatmessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here but the root is not attached, so the inflated root is
    // what gets bound. When attachToParent is true, addView performs the attachment and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_chatmessage_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is also the order of reporting: only the first missing ID is named, and no
   * later lookups run once one fails.
   */
  @NonNull
  public static LayoutChatmessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for all fifteen failures. Each step stores its ID in
    // id before searching, so the error path always knows which lookup broke.
    missingId: {
      id = R.id.chat_message;
      // Each cast trusts the layout's declared class. A view with the right ID but a different
      // type raises ClassCastException rather than the missing-view error.
      AppCompatTextView chatMessage = (AppCompatTextView) rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView imgAttachment = (ImageView) rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.img_doc_icon;
      ImageView imgDocIcon = (ImageView) rootView.findViewById(id);
      if (imgDocIcon == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_attachment;
      FrameLayout layoutAttachment = (FrameLayout) rootView.findViewById(id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = (LinearLayout) rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = (LinearLayout) rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = (TextView) rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_status;
      ImageView messageStatus = (ImageView) rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = (TextView) rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_size;
      TextView tvDocSize = (TextView) rootView.findViewById(id);
      if (tvDocSize == null) {
        break missingId;
      }

      id = R.id.tv_main_date;
      TextView tvMainDate = (TextView) rootView.findViewById(id);
      if (tvMainDate == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = (AppCompatTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup. If only usernamelay is absent, the fourteen earlier lookups
      // succeed, id ends as R.id.usernamelay, and the message reads "Missing required view with
      // ID: <package>:id/usernamelay".
      id = R.id.usernamelay;
      LinearLayout usernamelay = (LinearLayout) rootView.findViewById(id);
      if (usernamelay == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout. This is the last point where
      // bind can throw before returning.
      return new LayoutChatmessageReceivedBinding((LinearLayout) rootView, chatMessage,
          imgAttachment, imgDocIcon, imgPlay, layoutAttachment, layoutDate, layoutDocument,
          messageDate, messageStatus, progressBar, tvDocName, tvDocSize, tvMainDate, userName,
          usernamelay);
    }
    // getResourceName converts the stored numeric ID into "package:type/name" text, so the failure
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
