/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): collection helper used by
 * the chat message adapter.
 */
package com.quickblox.core.helper;

import java.util.Collection;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
