/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): listeners registered here get
 * the read/delivered receipts of messages sent by the user signed in at registration time.
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.stub.QbRuntime;

public class QBMessageStatusesManager {

    QBMessageStatusesManager() {
    }

    public void addMessageStatusListener(QBMessageStatusListener listener) {
        QbRuntime.addStatusListener(listener);
    }

    public void removeMessageStatusListener(QBMessageStatusListener listener) {
        QbRuntime.removeStatusListener(listener);
    }
}
