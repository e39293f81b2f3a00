/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): a file attached to a chat
 * message (id = uploaded file id, type e.g. "photo", "video", "pdf", name, url).
 */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {
    private String id;
    private String type;
    private String name;
    private String url;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
