/*
 * Base listener for QuickBlox dialog messages whose two callbacks only log the message through
 * Debugger; the listeners in this document extend it and override processMessage alone.
 */
package com.developer.pasevascheduler.quickblox.helpers;

import com.developer.pasevascheduler.utils.Debugger;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

public class QbChatDialogMessageListenerImp implements QBChatDialogMessageListener {
    @Override
    public void processMessage(String s, QBChatMessage qbChatMessage, Integer senderId) {
        Debugger.debugE("processMessage", String.valueOf(qbChatMessage));

    }

    @Override
    public void processError(String s, QBChatException e, QBChatMessage qbChatMessage, Integer integer) {
        // Logs only the message; the QBChatException itself is not passed to the log.
        Debugger.debugE("processError", String.valueOf(qbChatMessage));

    }
}
