/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): a chat dialog as seen by the
 * signed-in user. join succeeds when chat is logged in and that user occupies the dialog (the
 * joined state lasts until leave or the next login/logout). sendMessage posts to the in-memory
 * backend (QbStore), which delivers the message to the listeners of every occupant, the sender's
 * own included; readMessage marks it read and tells the sender's status listeners. History replay
 * on join is not done (the app always asks for none).
 */
package com.quickblox.chat.model;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBChatDialog implements Serializable {
    private static final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";

    private String dialogId;
    private String name;
    private QBDialogType type;
    private List<Integer> occupantsIds = new ArrayList<>();
    private QBDialogCustomData customData;
    private String lastMessage;
    private long lastMessageDateSent;
    private Integer unreadMessageCount = 0;

    private transient volatile int joinedEpoch = -1;
    private transient QBChatService chatService;
    private transient List<QBChatDialogMessageSentListener> sentListeners;

    public QBChatDialog() {
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    /** Never null. */
    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds != null ? occupantsIds : new ArrayList<Integer>();
    }

    public QBDialogCustomData getCustomData() {
        return customData;
    }

    public void setCustomData(QBDialogCustomData customData) {
        this.customData = customData;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds; 0 when the dialog has no message. */
    public long getLastMessageDateSent() {
        return lastMessageDateSent;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    /** The signed-in user's unread count when the dialog was fetched; never null. */
    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount != null ? unreadMessageCount : 0;
    }

    /** Attaches the dialog to the chat connection (may be called any number of times). */
    public void initForChat(QBChatService chatService) {
        this.chatService = chatService;
    }

    public boolean isJoined() {
        return QbRuntime.isChatLoggedIn() && joinedEpoch == QbRuntime.epoch();
    }

    /** Joins the dialog (no history replayed); the callback runs on the main thread after isJoined() became true. */
    public void join(DiscussionHistory history, QBEntityCallback<Void> callback) {
        new Performer<Void>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                Integer me = QbRuntime.currentUserId();
                if (!QbRuntime.isChatLoggedIn() || me == null) {
                    throw new QBResponseException(401, "Not connected to chat");
                }
                int epoch = QbRuntime.epoch();
                try {
                    QbStore.getInstance().getDialogForUser(dialogId, me);
                } catch (QbStore.StoreException e) {
                    throw QbRuntime.toResponseException(e);
                }
                joinedEpoch = epoch;
                return null;
            }
        }).performAsync(callback);
    }

    public void leave() {
        joinedEpoch = -1;
    }

    /**
     * Sends as the signed-in user (dialog id, sender and date filled in when unset). Kept in the
     * history when the property save_to_history is "1". Not connected to chat: NotConnectedException.
     * Refused by the backend (not an occupant, dialog gone): processError on this dialog's listeners
     * and processMessageFailed on the sent listeners; accepted: processMessageSent.
     */
    public void sendMessage(final QBChatMessage message) throws SmackException.NotConnectedException {
        Integer me = QbRuntime.currentUserId();
        if (!QbRuntime.isChatLoggedIn() || me == null) {
            throw new SmackException.NotConnectedException("Client is not, or no longer, connected.");
        }
        if (message.getDialogId() == null) {
            message.setDialogId(dialogId);
        }
        if (message.getSenderId() == null) {
            message.setSenderId(me);
        }
        if (message.getDateSent() <= 0) {
            message.setDateSent(QbStore.nowSeconds());
        }
        QbStore.Message record = QbRuntime.toRecord(message);
        record.dialogId = dialogId;
        record.senderId = me;
        boolean saveToHistory = "1".equals(String.valueOf(message.getProperty(PROPERTY_SAVE_TO_HISTORY)));
        boolean accepted;
        try {
            QbStore.getInstance().postMessage(record, saveToHistory);
            accepted = true;
        } catch (QbStore.StoreException e) {
            accepted = false;
            QbRuntime.deliverError(dialogId, message, e.getMessage());
        }
        if (sentListeners != null) {
            for (final QBChatDialogMessageSentListener listener : sentListeners) {
                final boolean ok = accepted;
                QbRuntime.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.processMessageSent(dialogId, message);
                        } else {
                            listener.processMessageFailed(dialogId, message);
                        }
                    }
                });
            }
        }
    }

    /** Marks the message read by the signed-in user; its sender's status listeners get processMessageRead. */
    public void readMessage(QBChatMessage message) throws XMPPException, SmackException.NotConnectedException {
        Integer me = QbRuntime.currentUserId();
        if (!QbRuntime.isChatLoggedIn() || me == null) {
            throw new SmackException.NotConnectedException("Client is not, or no longer, connected.");
        }
        QbStore.getInstance().markRead(message.getId(), me);
    }

    /** The listener gets this dialog's messages while the user signed in now occupies it. */
    public void addMessageListener(QBChatDialogMessageListener listener) {
        QbRuntime.addDialogListener(dialogId, listener);
    }

    public void removeMessageListrener(QBChatDialogMessageListener listener) {
        QbRuntime.removeDialogListener(dialogId, listener);
    }

    public void addMessageSentListener(QBChatDialogMessageSentListener listener) {
        if (sentListeners == null) {
            sentListeners = new CopyOnWriteArrayList<>();
        }
        if (listener != null && !sentListeners.contains(listener)) {
            sentListeners.add(listener);
        }
    }

    public void removeMessageSentListener(QBChatDialogMessageSentListener listener) {
        if (sentListeners != null) {
            sentListeners.remove(listener);
        }
    }

    @Override
    public String toString() {
        return "QBChatDialog{id=" + dialogId + ", name=" + name + ", occupants=" + occupantsIds
                + ", unread=" + unreadMessageCount + "}";
    }
}
