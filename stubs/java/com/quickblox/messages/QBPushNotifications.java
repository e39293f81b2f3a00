/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): push events are recorded in the
 * in-memory backend (QbStore.getEvents()) as sent by the signed-in user; nothing is delivered to a
 * device. An event without recipients fails with 422.
 */
package com.quickblox.messages;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

public class QBPushNotifications {

    private QBPushNotifications() {
    }

    public static Performer<QBEvent> createEvent(final QBEvent event) {
        return new Performer<>(new Performer.Task<QBEvent>() {
            @Override
            public QBEvent run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                if (event.getUserIds() == null || event.getUserIds().isEmpty()) {
                    throw new QBResponseException(422, "no recipients");
                }
                QbStore.getInstance().recordEvent(me, event.getUserIds(),
                        event.getEnvironment() == null ? null : event.getEnvironment().name(),
                        event.getNotificationType() == null ? null : event.getNotificationType().name(),
                        event.getMessage());
                return event;
            }
        });
    }
}
