/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): listener for chat system
 * messages (nothing in the app or the stand-in backend sends any).
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBSystemMessageListener {
    void processMessage(QBChatMessage message);

    void processError(QBChatException e, QBChatMessage message);
}
