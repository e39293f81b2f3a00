/*
 * Binds QuickBlox chat messages to sent or received row layouts in a RecyclerView, choosing the
 * layout by comparing each sender id with ChatHelper's current user. onBindViewHolder does most of
 * the work. It renders text, or a preview for each attachment: an image, video or document. A
 * preview uses a copy already in the device's Download/paseva folder when one exists, and
 * otherwise loads the server URL with the session token through Glide. Tapping a sender name can
 * open a private chat through Showalert or ShowalertNew, and long-pressing an attachment asks
 * before downloadFile queues it with DownloadManager. Binding also sends read receipts for
 * incoming unread messages, and the static activity field is shared by every instance and by the
 * static thumbnail helpers.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.CacheListener;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.VideoImageActivity;
import com.developer.pasevascheduler.model.AddMemberChatModel;
import com.developer.pasevascheduler.model.ChatDialogModel;
import com.developer.pasevascheduler.quickblox.Utils.State;
import com.developer.pasevascheduler.quickblox.activity.PassingActivity;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.utils.Debugger;
import com.developer.pasevascheduler.utils.WebViewActivity;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.chat.QBMessageStatusesManager;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.helper.CollectionsUtil;
import com.quickblox.users.model.QBUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageViewHolder> implements CacheListener {

    private static final String TAG = "ChatMessageAdapter";
    /**
     * Static, so each constructor call replaces it for every adapter; the static helpers
     * retriveVideoFrameFromVideo, saveBitmap and setDefaultImage read it and need a constructor to
     * have run first.
     */
    private static Activity activity;
    /**
     * Holds the caller's list itself, not a copy, so getItemViewType and onBindViewHolder index
     * whatever the caller currently keeps in it.
     */
    public ArrayList<QBChatMessage> messages;
    /**
     * Its occupant count is the yardstick in messageState, and readMessage and intentQbChat act on
     * this dialog.
     */
    public QBChatDialog qbChatDialog;
    private QBMessageStatusListener messageStatusListener;
    private QBMessageStatusesManager messageStatusesManager;
    /**
     * Rebuilt on each name tap only to reach its qbChatFilterDialogs list.
     */
    ChatDialogAdapater adapter;
    /**
     * View type codes returned by getItemViewType and consumed by onCreateViewHolder; these two
     * are the only values produced.
     */
    private static final int TYPE_OWN_TEXT = 1;
    private static final int TYPE_OPPONENT_TEXT = 2;
    /**
     * Results of the sender lookup in the name-tap handler, reset to null before each search and
     * passed to Showalert or ShowalertNew.
     */
    ChatDialogModel chatdialogmodelp;
    AddMemberChatModel.Result chatdialogmodeladd;

    public ChatMessageAdapter(Activity context, QBChatDialog qbChatDialog, ArrayList<QBChatMessage> messages) {
        activity = context;
        this.messages = messages;
        this.qbChatDialog = qbChatDialog;
    }

    /**
     * Extracts a frame from the video at VideoPath on a background thread, then hides the holder's
     * progress bar on the main thread. A non-null frame is written by saveBitmap as chatId.png in
     * the thumbnail folder rather than placed into img_attachment. A null frame, which is what any
     * exception during extraction leaves, shows the grey placeholder instead.
     */
    public static void retriveVideoFrameFromVideo(final ChatMessageViewHolder holder, final String VideoPath, final String chatId) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    // From API 14 the overload taking a header map (empty here) is used, which
                    // accepts a remote URL; older versions take the path alone.
                    if (Build.VERSION.SDK_INT >= 14) {
                        mediaMetadataRetriever.setDataSource(VideoPath, new HashMap<String, String>());
                    } else {
                        mediaMetadataRetriever.setDataSource(VideoPath);
                    }
                    // With no time given, the retriever chooses a representative frame itself.
                    bitmap = mediaMetadataRetriever.getFrameAtTime();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mediaMetadataRetriever != null) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                holder.progress_bar.setVisibility(View.GONE);
                if (bitmap != null) {
                    saveBitmap(bitmap, chatId);
                } else {
                    setDefaultImage(holder);
                }
            }
        }.execute();
    }

    /**
     * Writes the bitmap as <chatId>.png in the folder named by R.string.paseva_video_thumb under
     * external storage, the same place findFile searches. A failed mkdirs is only logged; opening
     * the stream then throws and the exception is printed, so nothing is saved. PNG is lossless,
     * so the quality value 80 has no effect.
     */
    private static void saveBitmap(Bitmap bitmap, String chatId) {
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard, activity.getString(R.string.paseva_video_thumb));
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Debugger.debugE("App", "failed to create directory");
            }

        }
        if (bitmap != null) {
            FileOutputStream fos = null;
            try {
                File f = new File(dir, chatId + ".png");
                fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the absolute path of <name>.png in the thumbnail folder, or an empty string when the
     * folder is absent, cannot be listed, or holds no such file. For name "abc" only a file named
     * exactly "abc.png" matches, compared case-sensitively.
     */
    public String findFile(String name) {
        String path = "";
        File check = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.paseva_video_thumb));
        if (check.exists()) {
            File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + activity.getString(R.string.paseva_video_thumb));
            File[] files = dir.listFiles();
            // listFiles gives null when the directory cannot be read, which is treated the same as
            // no match.
            if (files == null) {
                return path;
            }
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().equals(name + ".png")) {
                    return files[i].getAbsolutePath();
                }
                Log.d("Files", "FileName:" + files[i].getName());
            }
        }

        return path;
    }

    /**
     * Used both when a video frame cannot be read and for attachments whose msgType matches none
     * of image, video or doc.
     */
    private static void setDefaultImage(ChatMessageViewHolder holder) {
        holder.img_attachment.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder_grey));
    }

    /**
     * Inflates the sent layout for TYPE_OWN_TEXT and the received one for TYPE_OPPONENT_TEXT;
     * getItemViewType yields only those two codes, so the null starting value is not what gets
     * returned.
     */
    @Override
    public ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatMessageViewHolder holder = null;
        Debugger.debugE("viewType : ", "" + viewType);
        switch (viewType) {
            case TYPE_OWN_TEXT:
                holder = new ChatMessageViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_chatmessage_sent, parent, false));
                break;
            case TYPE_OPPONENT_TEXT:
                holder = new ChatMessageViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_chatmessage_received, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Fills one row in stages: text or attachment previews with their handlers, the sender name
     * and its optional private-chat tap, the send date, delivery ticks for own messages, and a
     * read receipt for incoming unread ones. Each branch hides the views the other branches show,
     * because RecyclerView reuses holders across rows of the same type.
     */
    @Override
    public void onBindViewHolder(final ChatMessageViewHolder holder, int position) {
        final QBChatMessage chatMessage = messages.get(position);
        Debugger.debugE("Body : ", "" + chatMessage.getBody());

        // A message with at least one attachment takes the attachment path; otherwise the else
        // branch shows its body as text.
        if (chatMessage.getAttachments() != null && chatMessage.getAttachments().size() > 0) {
            // The literal string "null" is treated the same as a missing or empty body.
            if (chatMessage.getBody() != null && !chatMessage.getBody().equalsIgnoreCase("null") && !chatMessage.getBody().isEmpty()) {
                String body = chatMessage.getBody();
                // Bodies such as "image. " carry no caption, so the text view is hidden. Otherwise
                // the text after the first period is shown: "image. Nice view" becomes "Nice
                // view". A body with no period keeps all of it, because indexOf gives -1 and the
                // substring starts at 0.
                if (body.equalsIgnoreCase("image. ") || body.equalsIgnoreCase("video. ") || body.equalsIgnoreCase("doc. ")) {
                    holder.chat_message.setVisibility(View.GONE);
                } else {
                    holder.chat_message.setVisibility(View.VISIBLE);
                    holder.chat_message.setText(body.substring(body.indexOf('.') + 1).trim());
                }
            } else {
                holder.chat_message.setVisibility(View.GONE);
            }

            // Each attachment rewires the same holder views and listeners, so with several
            // attachments the last one decides the preview and the URL that taps use.
            for (QBAttachment attachment : chatMessage.getAttachments()) {
                String token = QBSessionManager.getInstance().getToken();

                // The URL carries the current QuickBlox session token as a query parameter, so it
                // is rebuilt on every bind from the session then in force.
                final String url = PaSevaConfig.CHAT_FILES_URL + attachment.getId() + "/download.xml?token=" + token;
                // Server names pass through withoutParentSegments before being joined to a folder.
                // When the result is empty, a name is made from the attachment id. Id 42 gives
                // "42.jpg" for type "photo", "42.mp4" for "video", and "42.pdf" for type "pdf".
                String fileName = withoutParentSegments(attachment.getName());
                if (fileName == null || fileName.equals("")) {
                    if (attachment.getType().equals("photo")) {
                        fileName = attachment.getId() + ".jpg";
                    } else if (attachment.getType().equals("video")) {
                        fileName = attachment.getId() + ".mp4";
                    } else {
                        fileName = attachment.getId() + "." + withoutParentSegments(attachment.getType());
                    }
                }
                // downloadFile stores files under the same name rule in the paseva subfolder of
                // the public Downloads directory. When that resolves to this path, an earlier
                // download is shown locally instead of being fetched again.
                final File imgFile = new File("/storage/emulated/0/Download/paseva/" + fileName);
                // The msgType property, not the attachment type, picks image, video or document
                // rendering; any other value falls to the grey placeholder.
                if (chatMessage.getProperty(Constants.msgType).equals(Constants.image)) {
                    holder.layout_attachment.setVisibility(View.VISIBLE);
                    holder.layout_document.setVisibility(View.GONE);
                    holder.img_play.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    if (imgFile.exists()) {
                        // Decoded at full size on the main thread; the progress bar is hidden at
                        // once because no load is pending.
                        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        holder.img_attachment.setImageBitmap(bitmap);
                        holder.progress_bar.setVisibility(View.GONE);
                    } else {
                        // Glide keeps every variant in its disk cache but skips its memory cache.
                        // Both callbacks hide the progress bar, so it disappears whether the load
                        // succeeds or fails.
                        Glide.with(activity.getApplicationContext()).load(url).apply(RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.placeholder_grey)
                                .skipMemoryCache(true)
                                .centerCrop()).
                                into(new DrawableImageViewTarget(holder.img_attachment) {
                                    @Override
                                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                        super.onResourceReady(drawable, transition);
                                        holder.progress_bar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        holder.progress_bar.setVisibility(View.GONE);
                                    }
                                });
                    }
                } else if (chatMessage.getProperty(Constants.msgType).equals(Constants.video)) {
                    holder.layout_attachment.setVisibility(View.VISIBLE);
                    holder.img_play.setVisibility(View.VISIBLE);
                    holder.layout_document.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    try {
                        if (imgFile.exists()) {
                            // ThumbnailUtils reads a full-screen-size frame from the local video;
                            // an exception anywhere in this branch is caught below and printed.
                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(imgFile.getAbsolutePath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                            holder.img_attachment.setImageBitmap(bitmap);
                            holder.progress_bar.setVisibility(View.GONE);
                        } else {
                            // The attachment URL is handed to Glide for the still preview, fitted
                            // rather than cropped, with the progress bar hidden on either outcome.
                            Glide.with(activity).load(url)
                                    .apply(RequestOptions
                                            .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.placeholder_grey)
                                            .skipMemoryCache(true)
                                            .fitCenter())
                                    .into(new DrawableImageViewTarget(holder.img_attachment) {
                                        @Override
                                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                            super.onResourceReady(drawable, transition);
                                            holder.progress_bar.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            holder.progress_bar.setVisibility(View.GONE);
                                        }
                                    });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (chatMessage.getProperty(Constants.msgType).equals(Constants.doc)) {

                    holder.layout_attachment.setVisibility(View.GONE);
                    holder.layout_document.setVisibility(View.VISIBLE);
                    holder.img_play.setVisibility(View.GONE);
                    // The icon comes from attachment.getType(), which may hold either a MIME type
                    // or a bare extension, so each case lists both forms; anything unmatched,
                    // including PDF, gets the PDF icon.
                    if (holder.img_doc_icon != null) {
                        switch (attachment.getType()) {
                            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                            case "pptx":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.pptx_icon);
                                break;
                            case "application/vnd.ms-powerpoint":
                            case "ppt":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.ppt_icon);
                                break;
                            case "xls":
                            case "application/vnd.ms-excel":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.xls_icon);
                                break;
                            case "doc":
                            case "application/msword":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.doc_icon);
                                break;
                            case "xlsx":
                            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.xlsx_icon);
                                break;
                            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                            case "docx":
                                holder.img_doc_icon.setBackgroundResource(R.drawable.docx_icon);
                                break;
                            default:
                                holder.img_doc_icon.setBackgroundResource(R.drawable.pdf_icon);
                                break;
                        }
                    }

                    // Name and size come from the message properties "file_name" and "file_size";
                    // the "" prefix turns a missing property into the text "null" instead of
                    // throwing.
                    holder.tv_doc_name.setText("" + chatMessage.getProperty("file_name"));
                    holder.tv_doc_size.setText("" + chatMessage.getProperty("file_size"));
                } else {
                    holder.layout_attachment.setVisibility(View.VISIBLE);
                    holder.layout_document.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.GONE);
                    setDefaultImage(holder);
                    holder.img_play.setVisibility(View.GONE);
                }

                // A long press offers to download this attachment through showAlertDocument;
                // returning true consumes the event so no click fires as well.
                holder.img_attachment.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showAlertDocument(url, attachment);
                        return true;
                    }
                });

                // Opens VideoImageActivity with the local file path when the copy exists and with
                // the remote URL otherwise. The "isImage" extra is sent only for images, and a tap
                // does nothing for other msgTypes.
                holder.img_attachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (chatMessage.getProperty(Constants.msgType).equals(Constants.image)) {
                            if (imgFile.exists()) {
                                activity.startActivity(new Intent(activity, VideoImageActivity.class).
                                        putExtra("isImage", true).
                                        putExtra("imageUrl", String.valueOf(imgFile)));
                            } else {
                                activity.startActivity(new Intent(activity, VideoImageActivity.class).
                                        putExtra("isImage", true).
                                        putExtra("imageUrl", url));
                            }
                        } else if (chatMessage.getProperty(Constants.msgType).equals(Constants.video)) {
                            if (imgFile.exists()) {
                                activity.startActivity(new Intent(activity, VideoImageActivity.class).
                                        putExtra("videoUrl", String.valueOf(imgFile)));
                            } else {
                                activity.startActivity(new Intent(activity, VideoImageActivity.class).
                                        putExtra("videoUrl", url));
                            }
                        }
                    }
                });

                // Documents open in WebViewActivity from the remote URL, whether or not a local
                // copy exists.
                holder.layout_document.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.startActivity(new Intent(activity, WebViewActivity.class).
                                putExtra("doc", url).putExtra("doc_name", "" + chatMessage.getProperty("file_name")));
                    }
                });

                holder.layout_document.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showAlertDocument(url, attachment);
                        return true;
                    }
                });
            }
        } else {
            holder.chat_message.setVisibility(View.VISIBLE);
            holder.chat_message.setText(chatMessage.getBody());
            // Unless the "chatType" property is "1", the body passes through ChatHelper.checklist
            // and is rendered as HTML, replacing the plain text just set. From API 24 the explicit
            // legacy mode flag is required.
            if (!((String) chatMessage.getProperties().get("chatType")).equals("1")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.chat_message.setText(Html.fromHtml(ChatHelper.checklist(activity, chatMessage.getBody()), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.chat_message.setText(Html.fromHtml(ChatHelper.checklist(activity, chatMessage.getBody())));
                }
            }


            // Text rows hide both attachment areas that a reused holder may still show.
            holder.layout_attachment.setVisibility(View.GONE);
            holder.layout_document.setVisibility(View.GONE);
        }
        holder.layout_date.setVisibility(View.VISIBLE);

        holder.user_name.setVisibility(View.VISIBLE);
        holder.message_date.setVisibility(View.VISIBLE);
        // Own messages show the name stored in preferences under Constants.name; others show the
        // "userName" property, or nothing when it is absent.
        if (chatMessage.getSenderId().equals(ChatHelper.getCurrentUser().getId())) {
            holder.user_name.setText(CommonFunctions.getPreference(activity, Constants.name, ""));
        } else {
            CharSequence username = chatMessage.getProperties().containsKey("userName") ? (CharSequence) chatMessage.getProperties().get("userName") : "";
            holder.user_name.setText(username);
        }

        /**
         * For on Click at private chat
         */
        if ((!chatMessage.getSenderId().equals(ChatHelper.getCurrentUser().getId()) && ((String) chatMessage.getProperties().get("chatType")).equals("2")) ||
                ((String) chatMessage.getProperties().get("chatType")).equals("3")) {
            // The name is tappable for another sender's message with chatType "2", or for any
            // message with chatType "3".
            holder.user_name.setEnabled(true);
            holder.user_name.setTag(messages);
            holder.user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Everything runs only with a network connection; any exception inside is
                        // caught and printed, so a failed lookup leaves the tap with no visible
                        // effect.
                        if (CommonFunctions.isNetworkAvailable(activity)) {
                            DiscussionHistory discussionHistory = new DiscussionHistory();
                            discussionHistory.setMaxStanzas(0);
                            adapter = null;
                            chatdialogmodelp = null;
                            if (adapter == null) {
                                // A fresh ChatDialogAdapater over ChatHelper.ontoonechatListData
                                // is built only to read its qbChatFilterDialogs. The loop keeps
                                // the last entry whose Quickblox id equals the sender id, because
                                // it never breaks.
                                adapter = new ChatDialogAdapater(activity, ChatHelper.ontoonechatListData, holder.user_name);
                            }
                            if (adapter.qbChatFilterDialogs != null && !adapter.qbChatFilterDialogs.equals("0")) {
                                for (int i = 0; i < adapter.qbChatFilterDialogs.size(); i++) {
                                    if (adapter.qbChatFilterDialogs.get(i).getQuickbloxid().equals(String.valueOf(chatMessage.getSenderId()))) {
                                        chatdialogmodelp = adapter.qbChatFilterDialogs.get(i);
                                    }
                                }
                            }
                            // A match opens the Showalert menu. Otherwise the sender is looked up
                            // by QuickbloxId in ChatHelper.arrMemberList, again keeping the last
                            // match, and a result there goes to ShowalertNew. A sender found in
                            // neither list gets the unauthorised toast.
                            if (chatdialogmodelp != null && !chatdialogmodelp.equals("0")) {
                                Showalert(chatdialogmodelp, (String) chatMessage.getProperties().get("chatType"));
                            } else {
                                chatdialogmodeladd = null;
                                adapter = null;
                                if (adapter == null) {
                                    adapter = new ChatDialogAdapater(activity, ChatHelper.ontoonechatListData, holder.user_name);
                                }
                                if (ChatHelper.arrMemberList != null && !ChatHelper.arrMemberList.equals("0")) {
                                    for (int i = 0; i < ChatHelper.arrMemberList.size(); i++) {
                                        if (ChatHelper.arrMemberList.get(i).QuickbloxId.equals(String.valueOf(chatMessage.getSenderId()))) {
                                            chatdialogmodeladd = ChatHelper.arrMemberList.get(i);
                                        }
                                    }
                                }

                                if (chatdialogmodeladd != null && !chatdialogmodeladd.equals("0")) {
                                    ShowalertNew(chatdialogmodeladd, (String) chatMessage.getProperties().get("chatType"));
                                } else {
                                    Toast.makeText(activity, R.string.group__to_private_unauthorised, Toast.LENGTH_LONG).show();
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } else {
            // The clickable branch above enables the name view again, so a holder disabled here
            // is usable when it is later reused for a clickable row.
            holder.user_name.setEnabled(false);
        }


        // getDateSent is a Unix time, which CommonFunctions formats as month abbreviation, day,
        // year, 12-hour time and AM/PM marker.
        holder.message_date.setText(CommonFunctions.convertUnixTime("MMM dd yyyy hh:mm aa", chatMessage.getDateSent()));
        // The date row, made visible earlier in this method, ends hidden on every bound row.
        holder.layout_date.setVisibility(View.GONE);

        // Delivery ticks are set only for own messages; received rows leave message_status
        // untouched here.
        if (getItemViewType(position) == TYPE_OWN_TEXT) {
            // messageState is called again for each comparison, and NOSTATE hides the icon
            // entirely.
            if (messageState(chatMessage) == State.NOSTATE) {
                holder.message_status.setVisibility(View.GONE);
            } else {
                holder.message_status.setVisibility(View.VISIBLE);
                if (messageState(chatMessage) == State.READ) {
                    holder.message_status.setImageResource(R.drawable.read);
                } else if (messageState(chatMessage) == State.DELIVERED) {
                    holder.message_status.setImageResource(R.drawable.delivered);
                } else if (messageState(chatMessage) == State.SENT) {
                    holder.message_status.setImageResource(R.drawable.sent);
                } else {
                    holder.message_status.setImageResource(R.drawable.admin);
                }
            }
        }
        // A read receipt goes out for an incoming message the current user has not read, so
        // binding a message onto the screen is what marks it read.
        if (isIncoming(chatMessage) && !isRead(chatMessage)) {
            readMessage(chatMessage);
        }
    }

    /**
     * The video cache's progress callback is accepted but does nothing.
     */
    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {

    }

    /**
     * A row is TYPE_OWN_TEXT when its sender id equals the current user's id, otherwise
     * TYPE_OPPONENT_TEXT; the sender id must be non-null here.
     */
    @Override
    public int getItemViewType(int position) {
        QBChatMessage message = messages.get(position);
        if (message.getSenderId().equals((ChatHelper.getCurrentUser().getId()))) {
            return TYPE_OWN_TEXT;
        } else {
            return TYPE_OPPONENT_TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public QBChatMessage getItem(int position) {
        return messages.get(position);
    }

    /**
     * Ids are list positions, so a message's id changes when messages are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Compares receipt lists with the dialog's occupant count. With 3 occupants, 3 read ids give
     * READ, or else 3 delivered ids give DELIVERED. Failing both, a read list containing the
     * current user's id gives SENT, and anything else gives NOSTATE. Because READ is tested first,
     * a fully read message reports READ, not DELIVERED.
     */
    private State messageState(final QBChatMessage qbChatMessage) {
        if (qbChatMessage.getReadIds() != null &&
                qbChatMessage.getReadIds().size() == qbChatDialog.getOccupants().size()) {
            return State.READ;
        } else if (qbChatMessage.getDeliveredIds() != null &&
                qbChatMessage.getDeliveredIds().size() == qbChatDialog.getOccupants().size()) {
            return State.DELIVERED;
        } else if (qbChatMessage.getReadIds() != null && qbChatMessage.getReadIds().contains(ChatHelper.getCurrentUser().getId())) {
            return State.SENT;
        } else {
            return State.NOSTATE;
        }
    }

    /**
     * A message with no sender id counts as not incoming, so onBindViewHolder sends no receipt for
     * it.
     */
    private boolean isIncoming(QBChatMessage message) {
        QBUser currentUser = ChatHelper.getCurrentUser();
        return message.getSenderId() != null && !message.getSenderId().equals(currentUser.getId());
    }

    /**
     * True only when the read list is non-empty and contains the current user's id.
     */
    private boolean isRead(QBChatMessage message) {
        Integer userId = ChatHelper.getCurrentUser().getId();
        return !CollectionsUtil.isEmpty(message.getReadIds()) && message.getReadIds().contains(userId);
    }

    private boolean isOtherRead(QBChatMessage message) {
        Integer userId = ChatHelper.getCurrentUser().getId();
        return !CollectionsUtil.isEmpty(message.getReadIds()) && !message.getReadIds().contains(userId);
    }

    /**
     * Sends a read receipt through the dialog; XMPP and not-connected errors are logged and
     * swallowed so binding carries on.
     */
    private void readMessage(QBChatMessage message) {
        try {
            qbChatDialog.readMessage(message);
            Integer currentUserId = ChatHelper.getCurrentUser().getId();
        } catch (XMPPException | SmackException.NotConnectedException e) {
            Debugger.debugE(TAG, e.getMessage());
        }
    }

    /**
     * Shows a two-item menu for a sender found in the one-to-one list. Choosing "Private Chat"
     * while online calls intentQbChat with the sender's details and the row's chatType; offline it
     * shows a toast. Case 0 falls through to case 1, so both items end in dismiss; with two items,
     * which is always 0 or 1.
     */
    private void Showalert(final ChatDialogModel chatdialogmodelp, final String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String[] options;
        options = new String[]{
                "Private Chat",
                "Cancel"
        };

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (CommonFunctions.isNetworkAvailable(activity)) {
                            // The display name is first and last name, each trimmed, joined by a
                            // single space.
                            String name = chatdialogmodelp.getFirst_name().trim() + " " + chatdialogmodelp.getLast_name().trim();
                            intentQbChat(chatdialogmodelp.getUserid(), chatdialogmodelp.getEmail(), chatdialogmodelp.getQuickbloxid(), name, chatdialogmodelp.getQbdialogid(), chatdialogmodelp.getUserid(), chatdialogmodelp.getUserType(), type);
                        } else {
                            Toast.makeText(activity, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                        }
                    case 1:
                        break;
                    default:
                        return;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Offers the same menu as Showalert for a sender found only in ChatHelper.arrMemberList. It
     * builds the PassingActivity intent itself with IsAddChatMember set to true, so the own-id
     * check and task flag of intentQbChat do not apply.
     */
    private void ShowalertNew(final AddMemberChatModel.Result chatdialogmodelp, final String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String[] options;
        options = new String[]{
                "Private Chat",
                "Cancel"
        };

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (CommonFunctions.isNetworkAvailable(activity)) {
                            Intent intent = new Intent(activity, PassingActivity.class);
                            intent.putExtra(Constants.userid, chatdialogmodelp.UserId);
                            intent.putExtra(Constants.email, chatdialogmodelp.Email);
                            intent.putExtra("opponentID", chatdialogmodelp.QuickbloxId);
                            String name = chatdialogmodelp.FirstName.trim() + " " + chatdialogmodelp.LastName.trim();
                            intent.putExtra("userName", name);

                            intent.putExtra(Constants.qbdialogid, chatdialogmodelp.QBDialogId);
                            intent.putExtra(Constants.schedulerid, chatdialogmodelp.UserId);
                            intent.putExtra(Constants.UserType, chatdialogmodelp.UserType);
                            intent.putExtra(Constants.ChatType, 1);
                            // groupName receives the user id here, whereas intentQbChat passes the
                            // display name.
                            intent.putExtra(Constants.groupName, chatdialogmodelp.UserId);
                            intent.putExtra(Constants.IsAddChatMember, true);
                            intent.putExtra("oldType", type);
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                        }
                    case 1:
                        break;
                    default:
                        return;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Does nothing when no own QuickBlox id is stored in preferences, and shows a toast instead of
     * a chat when the opponent id matches it, ignoring case. Otherwise it starts PassingActivity
     * with chat type 1, the previous chatType as "oldType" and this dialog's name as
     * "groupsubject".
     */
    private void intentQbChat(String user_id, String email, String opponent_qbid, String opponent_qb_name, String qbdialogid, String scheduler_id, String userType, String Type) {
        if (CommonFunctions.getPreference(activity, Constants.quickbloxid, "").length() > 0) {
            if (!opponent_qbid.equalsIgnoreCase(CommonFunctions.getPreference(activity, Constants.quickbloxid, ""))) {
                Intent intent = new Intent(activity, PassingActivity.class);
                intent.putExtra(Constants.userid, user_id);
                intent.putExtra(Constants.email, email);
                intent.putExtra("opponentID", opponent_qbid);
                intent.putExtra("userName", opponent_qb_name);
                intent.putExtra(Constants.qbdialogid, qbdialogid);
                intent.putExtra(Constants.schedulerid, scheduler_id);
                intent.putExtra(Constants.ChatType, 1);
                intent.putExtra(Constants.groupName, opponent_qb_name);
                intent.putExtra(Constants.UserType, userType);
                intent.putExtra("oldType", Type);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("groupsubject", qbChatDialog.getName());
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_own_chat), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Removes parent-directory segments from a server-supplied name before it is joined to a
     * folder. It splits on / and \, and if any segment is "..", keeps only the last segment, or an
     * empty string when that segment is itself "..". "a/../b.png" gives "b.png" and "x/.." gives
     * "". Names without "..", such as "docs/a.pdf", come back unchanged, and null passes through.
     */
    private static String withoutParentSegments(String name) {
        if (name == null) {
            return null;
        }
        String[] parts = name.split("[/\\\\]");
        for (String part : parts) {
            if (part.equals("..")) {
                String last = parts[parts.length - 1];
                return last.equals("..") ? "" : last;
            }
        }
        return name;
    }

    /**
     * The file name is chosen as in onBindViewHolder, where a "video" type also falls back to
     * ".mp4". The target is Downloads/paseva/<name>.
     */
    private void downloadFile(String url, QBAttachment fileName) {
        String name = withoutParentSegments(fileName.getName());
        if (name == null || name.equals("")) {
            if (fileName.getType().equals("photo")) {
                name = fileName.getId() + ".jpg";
            } else if (fileName.getType().equals("video")) {
                name = fileName.getId() + ".mp4";
            } else {
                name = fileName.getId() + "." + withoutParentSegments(fileName.getType());
            }
        }
        // On API 11 and up the notification shows while downloading, and media scanning is
        // allowed; setVisibleInDownloadsUi(false) keeps the entry out of the system Downloads
        // list.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setVisibleInDownloadsUi(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/paseva/" + name);
        // An existing file of the same name stops the download with a toast, so a repeated long
        // press neither overwrites nor duplicates it.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/paseva/" + name);
        if (file.exists()) {
            Toast.makeText(activity, "File already exist", Toast.LENGTH_LONG).show();
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/paseva/" + name);
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Replaces the earlier VISIBILITY_VISIBLE, so the notification also stays after the
            // download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // enqueue returns at once while the system service does the transfer, so the printed
            // text marks queuing, not completion.
            Objects.requireNonNull(manager).enqueue(request);
            System.out.print("successfully downloaded");
        }
    }

    /**
     * "Yes" starts downloadFile with this URL and attachment, and "No" only dismisses; this dialog
     * uses the AndroidX builder, unlike the platform builder in Showalert.
     */
    private void showAlertDocument(String url, QBAttachment fileName) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Do you want download ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                downloadFile(url, fileName);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
