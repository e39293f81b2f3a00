/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): holds system-message
 * listeners; nothing sends system messages, so they are never called.
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBSystemMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBSystemMessagesManager {
    private final List<QBSystemMessageListener> listeners = new CopyOnWriteArrayList<>();

    QBSystemMessagesManager() {
    }

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
