/*
 * Collects typed references to the views of the activity_qbchat layout, letting callers reach each
 * one as a final field rather than searching the tree. The inflate overloads build that tree and
 * hand it to bind, and bind can also be applied to a tree created elsewhere. Either way, bind
 * looks up thirty ids in a fixed order and constructs the instance only if all of them are found.
 * The first absent id aborts the lookup with a NullPointerException carrying its resource name, so
 * a returned instance never holds a null field. The root must be a RelativeLayout and is exposed
 * through getRoot.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityQbchatBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to RelativeLayout, which fixes the root
   * type this binding accepts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  /**
   * The declared type here also types the lookup in bind: findViewById returns whatever type the
   * receiving variable has. A view with this id that is not a RecyclerView would therefore throw
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView chatMessageList;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout layoutAttachVideo;

  @NonNull
  public final FrameLayout layoutAttachment;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final RecyclerView layoutUserlist;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llChatMessageList;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessagePer;

  /**
   * Declared as TextView, unlike the LinearLayout fields around it, so bind requires the view with
   * id ll_message_permission to be a TextView or a subclass.
   */
  @NonNull
  public final TextView llMessagePermission;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView revealCardView;

  @NonNull
  public final CardView revealCardViewInner;

  @NonNull
  public final CardView revealCardViewList;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final LinearLayout sendMessageFooter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * The only AppCompatTextView field. A plain TextView carrying id tv_no_data would pass the null
   * check in bind but fail the cast with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Private, so bind is the sole way to create an instance; it copies the thirty-one references in
   * as given and validates nothing itself.
   */
  private ActivityQbchatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachment,
      @NonNull RecyclerView chatMessageList, @NonNull EditText etMessage,
      @NonNull ImageView imgBack, @NonNull ImageView imgPhoto, @NonNull ImageView imgPlay,
      @NonNull FrameLayout layoutAttachVideo, @NonNull FrameLayout layoutAttachment,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutDocument,
      @NonNull LinearLayout layoutGallery, @NonNull LinearLayout layoutPhoto,
      @NonNull RecyclerView layoutUserlist, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout llChatMessageList, @NonNull LinearLayout llExtra,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMessagePer,
      @NonNull TextView llMessagePermission, @NonNull ProgressBar progress,
      @NonNull CardView revealCardView, @NonNull CardView revealCardViewInner,
      @NonNull CardView revealCardViewList, @NonNull ImageView sendMessage,
      @NonNull LinearLayout sendMessageFooter, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull AppCompatTextView tvNoData,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.chatMessageList = chatMessageList;
    this.etMessage = etMessage;
    this.imgBack = imgBack;
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
    this.layoutAttachVideo = layoutAttachVideo;
    this.layoutAttachment = layoutAttachment;
    this.layoutCamera = layoutCamera;
    this.layoutDocument = layoutDocument;
    this.layoutGallery = layoutGallery;
    this.layoutPhoto = layoutPhoto;
    this.layoutUserlist = layoutUserlist;
    this.layoutVideo = layoutVideo;
    this.llChatMessageList = llChatMessageList;
    this.llExtra = llExtra;
    this.llMessage = llMessage;
    this.llMessagePer = llMessagePer;
    this.llMessagePermission = llMessagePermission;
    this.progress = progress;
    this.revealCardView = revealCardView;
    this.revealCardViewInner = revealCardViewInner;
    this.revealCardViewList = revealCardViewList;
    this.sendMessage = sendMessage;
    this.sendMessageFooter = sendMessageFooter;
    this.swipeRefresh = swipeRefresh;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvNoData = tvNoData;
    this.vvVideo = vvVideo;
  }

  /**
   * Returns the root given to bind, already narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: with a null parent the inflater builds no layout params for the root, so
   * the root's own layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityQbchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to generate layout params. Passing false defers attachment
    // to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_qbchat, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is attached before binding, so a bind failure leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. findViewById searches the root and all its
   * descendants, so the thirty views may be nested at any depth as long as their ids are present.
   */
  @NonNull
  public static ActivityQbchatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break skips the constructor call and return at the end of the block and lands on the
    // error path; that return is the only exit that yields a binding.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If attachment and vv_video were both
      // absent, the message would name only attachment.
      id = R.id.attachment;
      ImageView attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.chat_message_list;
      RecyclerView chatMessageList = rootView.findViewById(id);
      if (chatMessageList == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_attach_video;
      FrameLayout layoutAttachVideo = rootView.findViewById(id);
      if (layoutAttachVideo == null) {
        break missingId;
      }

      id = R.id.layout_attachment;
      FrameLayout layoutAttachment = rootView.findViewById(id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = rootView.findViewById(id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_userlist;
      RecyclerView layoutUserlist = rootView.findViewById(id);
      if (layoutUserlist == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_chat_message_list;
      LinearLayout llChatMessageList = rootView.findViewById(id);
      if (llChatMessageList == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_message_per;
      LinearLayout llMessagePer = rootView.findViewById(id);
      if (llMessagePer == null) {
        break missingId;
      }

      id = R.id.ll_message_permission;
      TextView llMessagePermission = rootView.findViewById(id);
      if (llMessagePermission == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reveal_cardView;
      CardView revealCardView = rootView.findViewById(id);
      if (revealCardView == null) {
        break missingId;
      }

      id = R.id.reveal_cardView_inner;
      CardView revealCardViewInner = rootView.findViewById(id);
      if (revealCardViewInner == null) {
        break missingId;
      }

      id = R.id.reveal_cardView_list;
      CardView revealCardViewList = rootView.findViewById(id);
      if (revealCardViewList == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_footer;
      LinearLayout sendMessageFooter = rootView.findViewById(id);
      if (sendMessageFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty views exist with matching types.
      id = R.id.vv_video;
      VideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after all lookups. A tree with every id
      // but a different root type therefore throws ClassCastException instead of the missing-view
      // exception.
      return new ActivityQbchatBinding((RelativeLayout) rootView, attachment, chatMessageList,
          etMessage, imgBack, imgPhoto, imgPlay, layoutAttachVideo, layoutAttachment, layoutCamera,
          layoutDocument, layoutGallery, layoutPhoto, layoutUserlist, layoutVideo, llChatMessageList,
          llExtra, llMessage, llMessagePer, llMessagePermission, progress, revealCardView,
          revealCardViewInner, revealCardViewList, sendMessage, sendMessageFooter, swipeRefresh,
          tvCamera, tvGallery, tvNoData, vvVideo);
    }
    // getResourceName renders the id as package:type/entry, so the message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no caller ever holds a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
