/*
 * Binds QBChatActivity's view fields to the views of a layout and wires ten click targets to
 * activity methods, then undoes both in unbind. The constructor looks up each view by resource id
 * and stores it on the activity. For each clickable view it installs a debouncing listener that
 * forwards to a no-argument activity method. The ten views carrying listeners are also kept in
 * this class, because five of them have no field on the activity. unbind nulls the activity's view
 * fields, detaches every listener and drops the stored views, so the activity is no longer
 * reachable through them.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.developer.pasevascheduler.R;

public class QBChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private QBChatActivity target;

  /**
   * This and the view fields below exist only so unbind can remove the click listeners installed
   * on those views.
   */
  private View rightArrowView;

  private View backView;

  private View sendView;

  private View attachmentView;

  private View titleView;

  private View photoView;

  private View videoView;

  private View documentView;

  private View cameraView;

  private View galleryView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public QBChatActivity_ViewBinding(QBChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id makes ButterKnife throw, and the quoted text names
   * the field or method in that error. A view that is both a field and a click target is found
   * once, cast to its field type, then given a listener.
   */
  public QBChatActivity_ViewBinding(final QBChatActivity target, View source) {
    this.target = target;

    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.layout_userlist = Utils.findRequiredViewAsType(source, R.id.layout_userlist, "field 'layout_userlist'", RecyclerView.class);
    target.formdata = Utils.findRequiredViewAsType(source, R.id.formdata, "field 'formdata'", ImageView.class);
    target.rescheduleformdata = Utils.findRequiredViewAsType(source, R.id.rescheduleformdata, "field 'rescheduleformdata'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goAddMember'");
    target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
    rightArrowView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run its
    // queue again after the previous one, so a fast repeat does not call goAddMember twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddMember();
      }
    });
    target.title_subject_tv = Utils.findRequiredViewAsType(source, R.id.title_subject_tv, "field 'title_subject_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotohome();
      }
    });
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.chat_message_list = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'chat_message_list'", RecyclerView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    // The view id is sendMessage while the activity field is send; the error text uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.sendMessage, "field 'send' and method 'sendMessage'");
    target.send = Utils.castView(view, R.id.sendMessage, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'addattachment'");
    target.attachment = Utils.castView(view, R.id.attachment, "field 'attachment'", ImageView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addattachment();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.revealCardView = Utils.findRequiredViewAsType(source, R.id.reveal_cardView, "field 'revealCardView'", CardView.class);
    target.revealCardViewInner = Utils.findRequiredViewAsType(source, R.id.reveal_cardView_inner, "field 'revealCardViewInner'", CardView.class);
    target.revealCardViewList = Utils.findRequiredViewAsType(source, R.id.reveal_cardView_list, "field 'revealCardViewList'", CardView.class);
    target.layoutAttachment = Utils.findRequiredViewAsType(source, R.id.layout_attachment, "field 'layoutAttachment'", FrameLayout.class);
    target.layoutAttachVideo = Utils.findRequiredViewAsType(source, R.id.layout_attach_video, "field 'layoutAttachVideo'", FrameLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", VideoView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    // ll_message_permission is bound as a TextView, so the layout element with that id must be a
    // TextView or the cast check fails.
    target.ll_message_permission = Utils.findRequiredViewAsType(source, R.id.ll_message_permission, "field 'll_message_permission'", TextView.class);
    target.ll_chat_message_list = Utils.findRequiredViewAsType(source, R.id.ll_chat_message_list, "field 'll_chat_message_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_view, "field 'll_title_view' and method 'groupMemberList'");
    target.ll_title_view = Utils.castView(view, R.id.ll_title_view, "field 'll_title_view'", LinearLayout.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupMemberList();
      }
    });
    // The five attachment-option views from here on have no activity field; the reference kept in
    // this class is the only one used later to clear their listeners.
    view = Utils.findRequiredView(source, R.id.layout_photo, "method 'doPhotoClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video, "method 'doVideoClick'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_document, "method 'doDocumentClick'");
    documentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDocumentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'soCameraClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gallery, "method 'doGalleryClick'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doGalleryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call hits the exception instead of working on a
    // released activity.
    QBChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // still exists.
    target.rl_toolbar = null;
    target.layout_userlist = null;
    target.formdata = null;
    target.rescheduleformdata = null;
    target.title_tv = null;
    target.right_arrow_iv = null;
    target.title_subject_tv = null;
    target.back_iv = null;
    target.swipe_refresh = null;
    target.chat_message_list = null;
    target.et_message = null;
    target.send = null;
    target.attachment = null;
    target.progress = null;
    target.tv_no_data = null;
    target.revealCardView = null;
    target.revealCardViewInner = null;
    target.revealCardViewList = null;
    target.layoutAttachment = null;
    target.layoutAttachVideo = null;
    target.imgBack = null;
    target.vvVideo = null;
    target.imgPhoto = null;
    target.imgPlay = null;
    target.ll_message = null;
    target.ll_message_permission = null;
    target.ll_chat_message_list = null;
    target.ll_title_view = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures target.
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    documentView.setOnClickListener(null);
    documentView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
  }
}
