/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): chat error handed to
 * message listeners (processError) when the backend refuses a sent message.
 */
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String message) {
        super(message);
    }
}
