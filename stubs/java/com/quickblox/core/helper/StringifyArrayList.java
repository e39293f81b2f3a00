/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): list of ids passed to
 * push events (QBEvent.setUserIds) and to markMessagesAsRead.
 */
package com.quickblox.core.helper;

import java.util.ArrayList;

public class StringifyArrayList<E> extends ArrayList<E> {

    public StringifyArrayList() {
        super();
    }
}
