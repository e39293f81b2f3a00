/*
 * Wraps one inflated chat-message layout and holds direct references to its fifteen views: a root
 * LinearLayout plus fourteen children looked up by id. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child before constructing the object, so an instance
 * exists only when all fourteen views were found. The fields are final and are never reassigned
 * afterward.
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

public final class LayoutChatmessageSentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutChatmessageSentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chatMessage, @NonNull ImageView imgAttachment,
      @NonNull ImageView imgDocIcon, @NonNull ImageView imgPlay,
      @NonNull FrameLayout layoutAttachment, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutDocument, @NonNull TextView messageDate,
      @NonNull ImageView messageStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDocName, @NonNull TextView tvDocSize, @NonNull TextView tvMainDate,
      @NonNull AppCompatTextView userName) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance bind received, so adding it to a container places the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static LayoutChatmessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatmessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.layout_chatmessage_sent, parent, false);
    // Attachment is done by hand with addView so that bind always receives the layout root, not
    // the parent that inflate would return when it attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatmessageSentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, and a null result breaks out of this block with
    // id still naming the view that was not found. The statement after the block therefore runs
    // only on failure. For example, if chat_message is found but img_attachment is not, id holds
    // R.id.img_attachment when the exception message is built.
    missingId: {
      id = R.id.chat_message;
      // findViewById searches rootView and its descendants, so a matching view anywhere in the
      // inflated tree satisfies the lookup.
      AppCompatTextView chatMessage = rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView imgAttachment = rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.img_doc_icon;
      ImageView imgDocIcon = rootView.findViewById(id);
      if (imgDocIcon == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_attachment;
      FrameLayout layoutAttachment = rootView.findViewById(id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_status;
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_size;
      TextView tvDocSize = rootView.findViewById(id);
      if (tvDocSize == null) {
        break missingId;
      }

      id = R.id.tv_main_date;
      TextView tvMainDate = rootView.findViewById(id);
      if (tvMainDate == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutChatmessageSentBinding((LinearLayout) rootView, chatMessage, imgAttachment,
          imgDocIcon, imgPlay, layoutAttachment, layoutDate, layoutDocument, messageDate,
          messageStatus, progressBar, tvDocName, tvDocSize, tvMainDate, userName);
    }
    // Reached only after a failed lookup; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
