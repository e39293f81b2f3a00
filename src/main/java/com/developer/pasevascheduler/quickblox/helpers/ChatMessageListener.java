/*
 * Forwards each incoming chat message to the shared QbDialogHolder with a chat type taken from its
 * properties, skipping messages whose dialog ID is the literal text "null".
 */
package com.developer.pasevascheduler.quickblox.helpers;

import android.util.Log;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.quickblox.chat.model.QBChatMessage;

public class ChatMessageListener extends QbChatDialogMessageListenerImp {

    /**
     * Kept as a field, so it starts at 1 but then holds the last parsed type: after a message with
     * type "2", a later message with no type is also passed on as 2.
     */
    int chatType=1;
    @Override
    public void processMessage(String s, QBChatMessage qbChatMessage, Integer senderId) {

        if(qbChatMessage.getProperties().containsKey(AppController.getInstance().getString(R.string.chatType))) {
            try {
                chatType=Integer.parseInt((String) qbChatMessage.getProperties().get(AppController.getInstance().getString(R.string.chatType)));
            } catch (NumberFormatException e) {
                // On an unparsable value the field keeps its previous type instead of resetting to
                // 1.
                Log.w("QBChatMessage", "Invalid chat type: " + e.getMessage());
            }
        }

        if (!qbChatMessage.getDialogId().equals("null")) {
            Log.i("QBChatMessage",""+qbChatMessage.getDialogId());
            QbDialogHolder.getInstance().updateDialog(qbChatMessage, chatType);
        }
    }


}
