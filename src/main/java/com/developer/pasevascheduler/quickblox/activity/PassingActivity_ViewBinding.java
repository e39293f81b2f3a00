/*
 * Binds the views of the chat screen's layout to fields on a PassingActivity and routes clicks on
 * ten of those views to its handler methods. The constructor does everything in one pass: each
 * required view is looked up under the given root and stored on the activity. Views that take
 * clicks also get a debouncing listener and are kept in this object's own fields. unbind reverses
 * that work: it nulls every view field on the activity and detaches each listener. It may run only
 * once per binding.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views go away, typically when it is destroyed.
 */
public class PassingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, and unbind uses that null to detect a second
     * call.
     */
    private PassingActivity target;

    /**
     * Each view7f... field keeps one view that got a click listener, so unbind can clear that
     * listener later. Ten of them exist, one per handler wired below.
     */
    private View view7f09032c;

    private View view7f0902f8;

    private View view7f090070;

    private View view7f09006a;

    private View view7f0901c3;

    private View view7f090201;

    private View view7f0901c2;

    private View view7f0901c7;

    private View view7f0901c1;

    private View view7f0901bf;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole window. It must
     * be called after the activity has set its content view, or the first required lookup throws.
     */
    public PassingActivity_ViewBinding(PassingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity's view fields must be assignable from outside this class, since they are
     * written directly. Any lookup that finds no view, or finds one of the wrong type, throws
     * IllegalStateException. The quoted description in each call names the field or method in that
     * error, and the activity is left with only the fields set before the failure.
     */
    public PassingActivity_ViewBinding(final PassingActivity target, View source) {
        this.target = target;

        View view;
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        target.layout_userlist = Utils.findRequiredViewAsType(source, R.id.layout_userlist, "field 'layout_userlist'", RecyclerView.class);
        target.formdata = Utils.findRequiredViewAsType(source, R.id.formdata, "field 'formdata'", ImageView.class);
        target.rescheduleformdata = Utils.findRequiredViewAsType(source, R.id.rescheduleformdata, "field 'rescheduleformdata'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View.
        // castView then checks its type for the field, and the raw reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.right_arrow_iv, "field 'right_arrow_iv' and method 'goAddMember'");
        target.right_arrow_iv = Utils.castView(view, R.id.right_arrow_iv, "field 'right_arrow_iv'", ImageView.class);
        view7f0902f8 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Each listener captures the final
        // target, which is why unbind must detach them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAddMember();
            }
        });
        target.title_subject_tv = Utils.findRequiredViewAsType(source, R.id.title_subject_tv, "field 'title_subject_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'gotohome'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotohome();
            }
        });
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        target.chat_message_list = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'chat_message_list'", RecyclerView.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
        // The field is named send while the view id is sendMessage. The description string uses
        // the field name so an error points at the activity's field.
        view = Utils.findRequiredView(source, R.id.sendMessage, "field 'send' and method 'sendMessage'");
        target.send = Utils.castView(view, R.id.sendMessage, "field 'send'", ImageView.class);
        view7f09032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'addattachment'");
        target.attachment = Utils.castView(view, R.id.attachment, "field 'attachment'", ImageView.class);
        view7f09006a = view;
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
        // Although the name starts with ll_, this view is cast to TextView. The layout must place
        // a TextView at this id, or castView throws.
        target.ll_message_permission = Utils.findRequiredViewAsType(source, R.id.ll_message_permission, "field 'll_message_permission'", TextView.class);
        target.ll_chat_message_list = Utils.findRequiredViewAsType(source, R.id.ll_chat_message_list, "field 'll_chat_message_list'", LinearLayout.class);
        // Tapping the title area calls groupMemberList. The same view is also stored as the
        // ll_title_view field.
        view = Utils.findRequiredView(source, R.id.ll_title_view, "field 'll_title_view' and method 'groupMemberList'");
        target.ll_title_view = Utils.castView(view, R.id.ll_title_view, "field 'll_title_view'", LinearLayout.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupMemberList();
            }
        });
        // From here on, the views are click targets only, with no field on the activity. The
        // reference held in this object is the only one kept, and unbind uses it to remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_photo, "method 'doPhotoClick'");
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPhotoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_video, "method 'doVideoClick'");
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_document, "method 'doDocumentClick'");
        view7f0901c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doDocumentClick();
            }
        });
        // The handler name soCameraClick is used exactly as the activity declares it. Renaming it
        // there without changing this call breaks compilation.
        view = Utils.findRequiredView(source, R.id.layout_camera, "method 'soCameraClick'");
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.soCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_gallery, "method 'doGalleryClick'");
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doGalleryClick();
            }
        });
    }

    @Override
    public void unbind() {
        PassingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail the null check above. The local copy is
        // still used for the field clearing below.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree. Code on the
        // activity that reads these fields after unbind will see null.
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

        // Removing each listener breaks the link from the view back to the activity through the
        // captured target. Each field is nulled right after its own listener is cleared.
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0901c1.setOnClickListener(null);
        view7f0901c1 = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
    }
}
