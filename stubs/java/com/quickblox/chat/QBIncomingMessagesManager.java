/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): listeners registered here get
 * every message of every dialog the user signed in at registration time occupies (no join needed).
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.stub.QbRuntime;

public class QBIncomingMessagesManager {

    QBIncomingMessagesManager() {
    }

    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        QbRuntime.addIncomingListener(listener);
    }

    public void removeDialogMessageListrener(QBChatDialogMessageListener listener) {
        QbRuntime.removeIncomingListener(listener);
    }
}
