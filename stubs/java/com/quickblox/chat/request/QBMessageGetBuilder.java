/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): query of a dialog's message
 * history (ChatHelper.getDialogMessage pages it with sortDesc("date_sent") and lt("date_sent", t)).
 */
package com.quickblox.chat.request;

import com.quickblox.core.request.QBRequestGetBuilder;

public class QBMessageGetBuilder extends QBRequestGetBuilder {

    public QBMessageGetBuilder() {
        super();
    }

    /** Only entries whose field is less than value. */
    public void lt(String field, Object value) {
        addRule(field, "lt", value);
    }
}
