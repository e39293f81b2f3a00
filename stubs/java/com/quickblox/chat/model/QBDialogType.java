/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): dialog type, with the codes
 * the in-memory backend stores (QbStore.TYPE_*).
 */
package com.quickblox.chat.model;

import com.quickblox.stub.QbStore;

public enum QBDialogType {
    PUBLIC_GROUP(QbStore.TYPE_PUBLIC_GROUP),
    GROUP(QbStore.TYPE_GROUP),
    PRIVATE(QbStore.TYPE_PRIVATE);

    private final int code;

    QBDialogType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static QBDialogType fromCode(int code) {
        for (QBDialogType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
