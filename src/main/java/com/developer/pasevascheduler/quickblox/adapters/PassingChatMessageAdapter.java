package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;

import java.util.ArrayList;

/**
 * The message list of the private chat opened from a room or group message (PassingActivity):
 * the same bubbles as ChatMessageAdapter. groupSubject and oldChatType tell which room or group
 * the chat was opened from and its chat type.
 */
public class PassingChatMessageAdapter extends ChatMessageAdapter {

    public String groupSubject;
    public String oldChatType;

    public PassingChatMessageAdapter(Activity context, QBChatDialog qbChatDialog, ArrayList<QBChatMessage> messages,
                                     String groupSubject, String oldChatType) {
        super(context, qbChatDialog, messages);
        this.groupSubject = groupSubject;
        this.oldChatType = oldChatType;
    }
}
