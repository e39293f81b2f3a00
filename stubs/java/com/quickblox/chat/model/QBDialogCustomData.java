/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): a dialog's custom data: a
 * class name (the app uses "ChatDialogType") and fields such as ChatCategory and OfficeID, which
 * list requests filter on as data[class_name], data[ChatCategory], data[OfficeID].
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class QBDialogCustomData implements Serializable {
    private final String className;
    private final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    public QBDialogCustomData(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void putInteger(String key, int value) {
        fields.put(key, value);
    }

    public void put(String key, Object value) {
        fields.put(key, value);
    }

    public Object get(String key) {
        return fields.get(key);
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
