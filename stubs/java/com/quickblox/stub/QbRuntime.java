/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): client-side state of the
 * stand-in SDK in this process. Holds the signed-in user (session token, chat login), the chat
 * listeners registered by the app, converts between QbStore records and SDK model objects, and
 * delivers live store events (message posted / read / delivered) to those listeners on the Android
 * main thread. "The other user" is another user of the same QbStore: each listener remembers the
 * user signed in when it was registered and gets the messages of the dialogs that user occupies.
 */
package com.quickblox.stub;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogCustomData;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QbRuntime {

    private static final Object LOCK = new Object();
    private static QBUser currentUser;
    private static String token;
    private static boolean chatLoggedIn;
    private static int epoch;

    /** A listener, the dialog it listens to (null = all dialogs) and the user signed in when it was added. */
    private static final class Registration<L> {
        final L listener;
        final String dialogId;
        final Integer owner;

        Registration(L listener, String dialogId, Integer owner) {
            this.listener = listener;
            this.dialogId = dialogId;
            this.owner = owner;
        }
    }

    private static final List<Registration<QBChatDialogMessageListener>> DIALOG_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Registration<QBChatDialogMessageListener>> INCOMING_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Registration<QBMessageStatusListener>> STATUS_LISTENERS = new CopyOnWriteArrayList<>();

    static {
        // Read and delivered statuses come from the in-memory store and go only to the status
        // listeners whose user sent the message, not as receipts over a chat connection as in the
        // QuickBlox SDK.
        QbStore.getInstance().addObserver(new QbStore.Observer() {
            @Override
            public void messagePosted(QbStore.Message message, List<Integer> occupants) {
                deliver(message, occupants);
            }

            @Override
            public void messageRead(final QbStore.Message message, final int readerId) {
                for (final Registration<QBMessageStatusListener> r : STATUS_LISTENERS) {
                    Integer owner = ownerOf(r);
                    if (owner != null && owner == message.senderId) {
                        postToMain(() -> r.listener.processMessageRead(message.id, message.dialogId, readerId));
                    }
                }
            }

            @Override
            public void messageDelivered(final QbStore.Message message, final int userId) {
                for (final Registration<QBMessageStatusListener> r : STATUS_LISTENERS) {
                    Integer owner = ownerOf(r);
                    if (owner != null && owner == message.senderId) {
                        postToMain(() -> r.listener.processMessageDelivered(message.id, message.dialogId, userId));
                    }
                }
            }
        });
    }

    private QbRuntime() {
    }

    /** Every SDK callback and listener call runs on the Android main thread. */
    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ------------------------------------------------------------------ session

    public static void startSession(QBUser user) {
        synchronized (LOCK) {
            currentUser = user;
            token = QbStore.newObjectId();
            chatLoggedIn = true;
            epoch++;
        }
    }

    public static void endSession() {
        synchronized (LOCK) {
            currentUser = null;
            token = null;
            chatLoggedIn = false;
            epoch++;
        }
    }

    /** Ends the session and forgets every registered listener (a fresh start, e.g. between tests). */
    public static void reset() {
        endSession();
        DIALOG_LISTENERS.clear();
        INCOMING_LISTENERS.clear();
        STATUS_LISTENERS.clear();
    }

    public static QBUser currentUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    public static Integer currentUserId() {
        synchronized (LOCK) {
            return currentUser == null ? null : currentUser.getId();
        }
    }

    /** The signed-in user's id, or a 401 error when nobody is signed in. */
    public static int requireUserId() throws QBResponseException {
        Integer id = currentUserId();
        if (id == null) {
            throw new QBResponseException(401, "Unauthorized: no user session");
        }
        return id;
    }

    public static String token() {
        synchronized (LOCK) {
            return token;
        }
    }

    public static boolean isChatLoggedIn() {
        synchronized (LOCK) {
            return chatLoggedIn;
        }
    }

    /** Changes on every login/logout, so a dialog joined in an earlier session is no longer joined. */
    public static int epoch() {
        synchronized (LOCK) {
            return epoch;
        }
    }

    public static QBResponseException toResponseException(QbStore.StoreException e) {
        return new QBResponseException(e.status, e.getMessage());
    }

    // ------------------------------------------------------------------ listeners

    public static void addDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        if (dialogId == null || listener == null) {
            return;
        }
        removeDialogListener(dialogId, listener);
        DIALOG_LISTENERS.add(new Registration<>(listener, dialogId, currentUserId()));
    }

    public static void removeDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        for (Registration<QBChatDialogMessageListener> r : DIALOG_LISTENERS) {
            if (r.listener == listener && r.dialogId.equals(dialogId)) {
                DIALOG_LISTENERS.remove(r);
            }
        }
    }

    public static void addIncomingListener(QBChatDialogMessageListener listener) {
        if (listener == null) {
            return;
        }
        removeIncomingListener(listener);
        INCOMING_LISTENERS.add(new Registration<>(listener, null, currentUserId()));
    }

    public static void removeIncomingListener(QBChatDialogMessageListener listener) {
        for (Registration<QBChatDialogMessageListener> r : INCOMING_LISTENERS) {
            if (r.listener == listener) {
                INCOMING_LISTENERS.remove(r);
            }
        }
    }

    public static void addStatusListener(QBMessageStatusListener listener) {
        if (listener == null) {
            return;
        }
        removeStatusListener(listener);
        STATUS_LISTENERS.add(new Registration<>(listener, null, currentUserId()));
    }

    public static void removeStatusListener(QBMessageStatusListener listener) {
        for (Registration<QBMessageStatusListener> r : STATUS_LISTENERS) {
            if (r.listener == listener) {
                STATUS_LISTENERS.remove(r);
            }
        }
    }

    /** A send that the backend refused: processError on this dialog's listeners of the signed-in user. */
    public static void deliverError(final String dialogId, final QBChatMessage message, String reason) {
        final QBChatException error = new QBChatException(reason);
        Integer me = currentUserId();
        for (final Registration<QBChatDialogMessageListener> r : DIALOG_LISTENERS) {
            if (r.dialogId.equals(dialogId) && me != null && me.equals(ownerOf(r))) {
                postToMain(() -> r.listener.processError(dialogId, error, message, message.getSenderId()));
            }
        }
    }

    private static Integer ownerOf(Registration<?> r) {
        return r.owner != null ? r.owner : currentUserId();
    }

    /**
     * A posted message goes to the dialog listeners of that dialog and to the incoming-message
     * listeners whose user is an occupant (the sender's own included), each as its own copy; it then
     * counts as delivered to those users.
     */
    private static void deliver(final QbStore.Message message, List<Integer> occupants) {
        // Messages go from the in-memory store straight to listeners in this process, not over a
        // chat connection as in the QuickBlox SDK. A message counts as delivered to each occupant
        // other than the sender whose listener got it, whatever its markable flag.
        Set<Integer> receivers = new LinkedHashSet<>();
        List<Registration<QBChatDialogMessageListener>> targets = new ArrayList<>();
        for (Registration<QBChatDialogMessageListener> r : DIALOG_LISTENERS) {
            if (r.dialogId.equals(message.dialogId)) {
                targets.add(r);
            }
        }
        targets.addAll(INCOMING_LISTENERS);
        for (final Registration<QBChatDialogMessageListener> r : targets) {
            Integer owner = ownerOf(r);
            if (owner != null && occupants.contains(owner)) {
                receivers.add(owner);
                postToMain(() -> r.listener.processMessage(message.dialogId, toMessage(message), message.senderId));
            }
        }
        for (Integer owner : receivers) {
            if (owner != message.senderId) {
                QbStore.getInstance().markDelivered(message.id, owner);
            }
        }
    }

    // ------------------------------------------------------------------ conversions

    public static QBUser toUser(QbStore.User record) {
        QBUser user = new QBUser();
        user.setId(record.id);
        user.setLogin(record.login);
        user.setEmail(record.email);
        user.setFullName(record.fullName);
        return user;
    }

    /** The dialog as seen by viewerId (its unread count is that user's). */
    public static QBChatDialog toDialog(QbStore.Dialog record, Integer viewerId) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setDialogId(record.id);
        dialog.setName(record.name);
        dialog.setType(QBDialogType.fromCode(record.type));
        dialog.setOccupantsIds(new ArrayList<>(record.occupants));
        QBDialogCustomData data = new QBDialogCustomData(String.valueOf(record.customData.get(QbStore.KEY_CLASS_NAME)));
        for (Map.Entry<String, Object> e : record.customData.entrySet()) {
            if (!QbStore.KEY_CLASS_NAME.equals(e.getKey())) {
                data.put(e.getKey(), e.getValue());
            }
        }
        dialog.setCustomData(data);
        dialog.setLastMessage(record.lastMessage);
        dialog.setLastMessageDateSent(record.lastMessageDateSent);
        dialog.setUnreadMessageCount(viewerId == null ? 0 : QbStore.getInstance().unreadCount(record.id, viewerId));
        return dialog;
    }

    public static QBChatMessage toMessage(QbStore.Message record) {
        QBChatMessage message = new QBChatMessage();
        message.setId(record.id);
        message.setDialogId(record.dialogId);
        message.setSenderId(record.senderId);
        message.setBody(record.body);
        message.setDateSent(record.dateSent);
        for (Map.Entry<String, String> e : record.properties.entrySet()) {
            message.setProperty(e.getKey(), e.getValue());
        }
        if (!record.attachments.isEmpty()) {
            ArrayList<QBAttachment> attachments = new ArrayList<>();
            for (QbStore.Attachment a : record.attachments) {
                QBAttachment attachment = new QBAttachment(a.type);
                attachment.setId(a.id);
                attachment.setName(a.name);
                attachment.setUrl(a.url);
                attachments.add(attachment);
            }
            message.setAttachments(attachments);
        }
        message.setReadIds(new ArrayList<>(record.readIds));
        message.setDeliveredIds(new ArrayList<>(record.deliveredIds));
        return message;
    }

    public static QbStore.Message toRecord(QBChatMessage message) {
        QbStore.Message record = new QbStore.Message();
        record.id = message.getId();
        record.dialogId = message.getDialogId();
        record.senderId = message.getSenderId() == null ? 0 : message.getSenderId();
        record.body = message.getBody();
        record.dateSent = message.getDateSent();
        for (Map.Entry<String, Object> e : message.getProperties().entrySet()) {
            record.properties.put(e.getKey(), String.valueOf(e.getValue()));
        }
        if (message.getAttachments() != null) {
            for (QBAttachment a : message.getAttachments()) {
                QbStore.Attachment attachment = new QbStore.Attachment();
                attachment.id = a.getId();
                attachment.type = a.getType();
                attachment.name = a.getName();
                attachment.url = a.getUrl();
                record.attachments.add(attachment);
            }
        }
        return record;
    }
}
