/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): listener for messages of a
 * dialog (QBChatDialog.addMessageListener) or of all dialogs (QBIncomingMessagesManager).
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBChatDialogMessageListener {
    void processMessage(String dialogId, QBChatMessage message, Integer senderId);

    void processError(String dialogId, QBChatException e, QBChatMessage message, Integer senderId);
}
