/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): notification type of an event.
 */
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}
