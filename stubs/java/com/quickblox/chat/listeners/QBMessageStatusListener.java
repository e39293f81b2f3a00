/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): read/delivered receipts for
 * messages the listener's user sent.
 */
package com.quickblox.chat.listeners;

public interface QBMessageStatusListener {
    void processMessageDelivered(String messageId, String dialogId, Integer userId);

    void processMessageRead(String messageId, String dialogId, Integer userId);
}
