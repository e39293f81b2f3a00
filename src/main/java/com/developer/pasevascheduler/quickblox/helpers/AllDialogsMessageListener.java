/*
 * Forwards each incoming chat message to the shared QbDialogHolder so the matching dialog is
 * updated, along with a chat type read from the message's properties.
 */
package com.developer.pasevascheduler.quickblox.helpers;

import android.util.Log;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.quickblox.chat.model.QBChatMessage;

public class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {

    @Override
    public void processMessage(final String s, final QBChatMessage qbChatMessage, Integer senderId) {

        // chat type defaults to 1 when the message carries none
        int chatType = 1;
        if (qbChatMessage.getProperties().containsKey(AppController.getInstance().getString(R.string.chatType))) {
            try {
                chatType = Integer.parseInt((String) qbChatMessage.getProperties().get(AppController.getInstance().getString(R.string.chatType)));
            } catch (NumberFormatException e) {
                // A property that is present but not a number, such as "abc", also falls back to
                // 1. The type is a local, so nothing carries over between messages.
                chatType = 1;
            }
        }
        // Messages whose dialog ID is the literal text "null" are skipped and never reach the
        // holder.
        if (!qbChatMessage.getDialogId().equals("null")) {
            Log.i("QBChatMessage",""+qbChatMessage.getDialogId());
            QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);
        }
    }
}
