/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): chat REST calls against the
 * in-memory backend (QbStore), always as the signed-in user (401 without one): only dialogs that
 * user occupies are listed or returned, unread counts are that user's.
 */
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.Performer;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class QBRestChatService {

    private QBRestChatService() {
    }

    /** The signed-in user's dialogs matching the builder's rules, sorted and paged (type null = any type). */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(final QBDialogType type, final QBRequestGetBuilder builder) {
        return new Performer<>(new Performer.Task<ArrayList<QBChatDialog>>() {
            @Override
            public ArrayList<QBChatDialog> run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                ArrayList<QBChatDialog> result = new ArrayList<>();
                for (QbStore.Dialog d : QbStore.getInstance().listDialogs(me, query(type, builder))) {
                    result.add(QbRuntime.toDialog(d, me));
                }
                return result;
            }
        });
    }

    /** How many of the signed-in user's dialogs match the builder's rules (limit and skip ignored). */
    public static Performer<Integer> getChatDialogsCount(final QBRequestGetBuilder builder, Bundle params) {
        return new Performer<>(new Performer.Task<Integer>() {
            @Override
            public Integer run() throws QBResponseException {
                return QbStore.getInstance().countDialogs(QbRuntime.requireUserId(), query(null, builder));
            }
        });
    }

    /** 404 when there is no such dialog, 403 when the signed-in user is not an occupant. */
    public static Performer<QBChatDialog> getChatDialogById(final String dialogId) {
        return new Performer<>(new Performer.Task<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                return QbRuntime.toDialog(QbStore.getInstance().getDialogForUser(dialogId, me), me);
            }
        });
    }

    /** Marks the given messages (null = all) of the dialog read by the signed-in user. */
    public static Performer<Void> markMessagesAsRead(final String dialogId, final StringifyArrayList<String> messageIds) {
        return new Performer<>(new Performer.Task<Void>() {
            @Override
            public Void run() throws QBResponseException {
                QbStore.getInstance().markDialogRead(dialogId, QbRuntime.requireUserId(), messageIds);
                return null;
            }
        });
    }

    /** Creates the dialog with the signed-in user as owner and occupant (type GROUP when unset). */
    public static Performer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new Performer<>(new Performer.Task<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                Map<String, Object> data = new LinkedHashMap<>();
                if (dialog.getCustomData() != null) {
                    data.put(QbStore.KEY_CLASS_NAME, dialog.getCustomData().getClassName());
                    data.putAll(dialog.getCustomData().getFields());
                }
                int type = dialog.getType() != null ? dialog.getType().getCode() : QbStore.TYPE_GROUP;
                QbStore.Dialog created = QbStore.getInstance().createDialog(dialog.getName(), type, dialog.getOccupants(), data, me);
                return QbRuntime.toDialog(created, me);
            }
        });
    }

    /** The dialog's history for the signed-in user (an occupant), filtered, sorted and paged by the builder. */
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog, final QBMessageGetBuilder builder) {
        return new Performer<>(new Performer.Task<ArrayList<QBChatMessage>>() {
            @Override
            public ArrayList<QBChatMessage> run() throws QBResponseException {
                int me = QbRuntime.requireUserId();
                ArrayList<QBChatMessage> result = new ArrayList<>();
                QbStore.Query q = builder != null ? builder.toStoreQuery() : null;
                for (QbStore.Message m : QbStore.getInstance().listMessages(dialog.getDialogId(), me, q)) {
                    result.add(QbRuntime.toMessage(m));
                }
                return result;
            }
        });
    }

    private static QbStore.Query query(QBDialogType type, QBRequestGetBuilder builder) {
        QbStore.Query q = builder != null ? builder.toStoreQuery() : new QbStore.Query();
        if (type != null) {
            q.rules.add(new QbStore.Rule("type", "eq", type.getCode()));
        }
        return q;
    }
}
