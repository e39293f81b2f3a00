/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): a push notification event
 * (recipient user ids, environment, type, message text).
 */
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

/**
 * Holds recipients, environment, type and text, all null until set; createEvent here rejects
 * missing recipients with status 422.
 */
public class QBEvent {
    private StringifyArrayList<Integer> userIds;
    private QBEnvironment environment;
    private QBNotificationType notificationType;
    private String message;

    public QBEvent() {
    }

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public QBNotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
