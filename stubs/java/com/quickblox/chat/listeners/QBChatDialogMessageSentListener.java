/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): told when a message sent
 * through a dialog object was accepted (or refused) by the backend.
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.model.QBChatMessage;

public interface QBChatDialogMessageSentListener {
    void processMessageSent(String dialogId, QBChatMessage message);

    void processMessageFailed(String dialogId, QBChatMessage message);
}
