/*
 * Registers a listener with the QuickBlox chat service's system-message manager. The listener logs
 * each incoming system message and hands its "_id" property to getDialogByID; errors are only
 * logged. Each listen call registers a new listener instance.
 */
package com.developer.pasevascheduler.quickblox.activity;

import com.developer.pasevascheduler.utils.Debugger;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;

public class QBSystemMessageListeners {
    private static final String TAG = "QBSystemMessageListeners";
    QBSystemMessagesManager systemMessagesManager;

    public void listen() {
        // The manager is fetched from the chat service singleton on each listen call rather than
        // at construction.
        systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
        QBSystemMessageListener systemMessageListener = new QBSystemMessageListener() {
            @Override
            public void processMessage(QBChatMessage qbChatMessage) {
                Debugger.debugE(TAG, "dialog notification");
                // String.valueOf turns a missing property into the text "null" rather than a null
                // reference, so getDialogByID always receives a non-null string.
                String dialog_id = String.valueOf(qbChatMessage.getProperty("_id"));
                getDialogByID(dialog_id);
            }

            @Override
            public void processError(QBChatException e, QBChatMessage qbChatMessage) {
                Debugger.debugE(TAG, "dialog notification error");
            }
        };
        systemMessagesManager.addSystemMessageListener(systemMessageListener);
    }

    private void getDialogByID(String dialogID) {
    }
}
