/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): a chat message. A new message
 * gets a unique id at construction (kept when it is sent, so the copy delivered back has the same
 * id). Property values are Strings. getReadIds/getDeliveredIds return the collections last set.
 */
package com.quickblox.chat.model;

import com.quickblox.stub.QbStore;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class QBChatMessage implements Serializable {
    private String id = QbStore.newObjectId();
    private String dialogId;
    private String body;
    private Integer senderId;
    private long dateSent;
    private boolean markable;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private Collection<QBAttachment> attachments;
    private Collection<Integer> readIds;
    private Collection<Integer> deliveredIds;

    public QBChatMessage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    /** Seconds. */
    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    /**
     * The flag is stored but never read, and QbRuntime.toRecord does not copy it, so it has no
     * effect in this stub; in the QuickBlox SDK a markable message is one that read and delivered
     * receipts can be sent for.
     */
    public void setMarkable(boolean markable) {
        this.markable = markable;
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(Collection<QBAttachment> attachments) {
        this.attachments = attachments;
    }

    public Collection<Integer> getReadIds() {
        return readIds;
    }

    public void setReadIds(Collection<Integer> readIds) {
        this.readIds = readIds;
    }

    public Collection<Integer> getDeliveredIds() {
        return deliveredIds;
    }

    public void setDeliveredIds(Collection<Integer> deliveredIds) {
        this.deliveredIds = deliveredIds;
    }

    @Override
    public String toString() {
        return "QBChatMessage{id=" + id + ", dialogId=" + dialogId + ", senderId=" + senderId
                + ", dateSent=" + dateSent + ", body=" + body + ", properties=" + properties + "}";
    }
}
