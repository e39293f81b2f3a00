/*
 * Looks up every bubble view once, when the holder is created, so binding code only sets values on
 * these public fields. findViewById returns null for an id missing from the inflated layout, so
 * any field here may be null for one of the two bubble layouts and must be checked before use.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.R;

/**
 * The views of one message bubble (layout_chatmessage_sent or layout_chatmessage_received).
 * img_doc_icon is null when the layout has no document icon.
 */
public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView chat_message;
    public TextView user_name;
    public TextView message_date;
    public ImageView message_status;
    public LinearLayout layout_date;
    public FrameLayout layout_attachment;
    public LinearLayout layout_document;
    public ImageView img_attachment;
    public ImageView img_play;
    public ImageView img_doc_icon;
    public TextView tv_doc_name;
    public TextView tv_doc_size;
    public ProgressBar progress_bar;

    /**
     * The lookups run here rather than at bind time because one holder is reused for many
     * messages.
     */
    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        chat_message = itemView.findViewById(R.id.chat_message);
        user_name = itemView.findViewById(R.id.user_name);
        message_date = itemView.findViewById(R.id.message_date);
        message_status = itemView.findViewById(R.id.message_status);
        layout_date = itemView.findViewById(R.id.layout_date);
        layout_attachment = itemView.findViewById(R.id.layout_attachment);
        layout_document = itemView.findViewById(R.id.layout_document);
        img_attachment = itemView.findViewById(R.id.img_attachment);
        img_play = itemView.findViewById(R.id.img_play);
        img_doc_icon = itemView.findViewById(R.id.img_doc_icon);
        tv_doc_name = itemView.findViewById(R.id.tv_doc_name);
        tv_doc_size = itemView.findViewById(R.id.tv_doc_size);
        progress_bar = itemView.findViewById(R.id.progress_bar);
    }
}
