/*
 * Every read and write of the maps, the rows and the open-dialog id runs under the lock of the
 * single instance. Methods that change counts update rows inside that lock but send the broadcast
 * after leaving it, and only when something changed. Rows are found by scanning for a dialog id
 * matched ignoring case, and a blank id matches nothing. Unread counts are strings read through
 * parseCount, so a missing or malformed count counts as 0 before it is raised. A message updates
 * at most one row, searching its own chat type first (1 one-to-one, 2 patient room, 3 group), plus
 * the held chat dialog object with the same id.
 */
package com.developer.pasevascheduler.quickblox.Utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.model.ChatDialogModel;
import com.developer.pasevascheduler.model.GroupChatDialogModel;
import com.developer.pasevascheduler.model.PatientChatDialogModel;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide cache of the chat dialogs: the chat dialog objects by dialog id, and the rows of the
 * three chat lists (one-to-one, patient rooms, groups) with their unread counts and last message
 * dates. Count and date changes are announced with the local broadcast "updateDialogList", which
 * the list screens listen for. Getters hand out copies, so callers' lists never alias the cache.
 */
public class QbDialogHolder {

    /**
     * Created on the first call of getInstance, which synchronizes on the class so two threads
     * cannot build two holders.
     */
    private static QbDialogHolder instance;

    /**
     * Keyed by the exact dialog id. A later put with the same id swaps the object but keeps its
     * first place in iteration order.
     */
    private final Map<String, QBChatDialog> dialogsMap = new LinkedHashMap<>();
    /**
     * A list rather than a map because a row may have no dialog id until updateQBID gives it one.
     */
    private final ArrayList<ChatDialogModel> listDialogs = new ArrayList<>();
    /**
     * Keys are the dialog ids exactly as given, while lookups scan the values ignoring case, so
     * "AB" and "ab" can sit here as two separate rows.
     */
    private final Map<String, GroupChatDialogModel> groupListDialogs = new LinkedHashMap<>();
    private final Map<String, PatientChatDialogModel> patientListDialogs = new LinkedHashMap<>();
    /**
     * Compared ignoring case with incoming message dialog ids. Null means no chat is open, so
     * every message from someone else counts as unread.
     */
    private String currentChatDialogId;

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    private QbDialogHolder() {
    }

    /*------------------------------ chat dialog objects ------------------------------*/

    public synchronized void addDialog(QBChatDialog dialog) {
        // A null dialog or a dialog without an id is dropped without notice.
        if (dialog != null && dialog.getDialogId() != null) {
            dialogsMap.put(dialog.getDialogId(), dialog);
        }
    }

    public synchronized boolean dialogPresent(String dialogId) {
        return dialogId != null && dialogsMap.containsKey(dialogId);
    }

    public synchronized QBChatDialog getChatDialogById(String dialogId) {
        return dialogId == null ? null : dialogsMap.get(dialogId);
    }

    /** The held dialog with this dialog id (callers pass the dialog id), or null. */
    public synchronized QBChatDialog getQbChatDialogFromOpponentId(String dialogId) {
        return getChatDialogById(dialogId);
    }

    /** The dialog open on screen, or null; chat notifications for it are not shown. */
    public synchronized String getCurrentChatDialogId() {
        return currentChatDialogId;
    }

    public synchronized void setCurrentChatDialogId(String dialogId) {
        currentChatDialogId = dialogId;
    }

    /** Forgets the chat dialog objects and the one-to-one rows. */
    public synchronized void clearDialogs() {
        // Group and patient rows survive this call, since each has its own clear method.
        dialogsMap.clear();
        listDialogs.clear();
    }

    /*------------------------------ one-to-one rows ------------------------------*/

    public synchronized ArrayList<ChatDialogModel> getListDialogs() {
        // The copy holds the same row objects, so count changes made later through this holder
        // show up in lists handed out earlier.
        return new ArrayList<>(listDialogs);
    }

    /** Adds the row, replacing the row of the same dialog (or, without a dialog id, of the same user). */
    public synchronized void addDialogList(ChatDialogModel model) {
        if (model == null) {
            return;
        }
        // The first matching row is replaced in place and keeps its position in the list.
        for (int i = 0; i < listDialogs.size(); i++) {
            ChatDialogModel held = listDialogs.get(i);
            // Example: a new row with id "AB12" replaces a held row with "ab12". A row that
            // carries an id is never matched by user id, so it is appended beside a held id-less
            // row of the same user.
            boolean sameDialog = !isEmpty(model.getQbdialogid()) && model.getQbdialogid().equalsIgnoreCase(held.getQbdialogid());
            boolean sameUser = isEmpty(model.getQbdialogid()) && model.getUserid() != null && model.getUserid().equals(held.getUserid());
            if (sameDialog || sameUser) {
                listDialogs.set(i, model);
                return;
            }
        }
        listDialogs.add(model);
    }

    public synchronized ChatDialogModel getCustomChatDialogById(String dialogId) {
        // A blank or null id returns null without scanning.
        if (isEmpty(dialogId)) {
            return null;
        }
        for (ChatDialogModel model : listDialogs) {
            if (dialogId.equalsIgnoreCase(model.getQbdialogid())) {
                return model;
            }
        }
        return null;
    }

    /** Gives the row of this email its dialog id (a chat just created for a listed person). */
    public void updateQBID(String email, String dialogId) {
        // The flag is read after the lock is released, so the broadcast is sent outside the lock.
        boolean changed = false;
        synchronized (this) {
            if (isEmpty(email) || isEmpty(dialogId)) {
                return;
            }
            for (ChatDialogModel model : listDialogs) {
                // Every row with this email, ignoring case, gets the id, not only the first. Rows
                // that already hold it are skipped, so a repeat call sends no broadcast.
                if (email.equalsIgnoreCase(model.getEmail()) && !dialogId.equals(model.getQbdialogid())) {
                    model.setQbdialogid(dialogId);
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyDialogsChanged();
        }
    }

    public void updateOneToOneChatDialogCountFromNotification(String dialogId) {
        // The lookup takes and releases the lock on its own, and the increment then takes it
        // again. Example: "2" becomes "3", and a null or "x" count becomes "1".
        ChatDialogModel model = getCustomChatDialogById(dialogId);
        if (model != null) {
            synchronized (this) {
                model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
            }
            notifyDialogsChanged();
        }
    }

    public void updateUnreadToZero(String dialogId) {
        ChatDialogModel model = getCustomChatDialogById(dialogId);
        boolean changed;
        synchronized (this) {
            // The held chat dialog object is reset first, even when no row exists. One broadcast
            // follows if either the object or the row had a nonzero count; for example, a row at
            // "0" with an object count of 4 still broadcasts.
            changed = zeroDialogCount(dialogId);
            if (model != null && parseCount(model.getUnread_count()) != 0) {
                model.setUnread_count("0");
                changed = true;
            }
        }
        if (changed) {
            notifyDialogsChanged();
        }
    }

    /*------------------------------ group rows ------------------------------*/

    public synchronized Map<String, GroupChatDialogModel> getGroupListDialogs() {
        return new LinkedHashMap<>(groupListDialogs);
    }

    /** Adds or replaces the row of its dialog id; null forgets all group rows. */
    public synchronized void addGroupDialogList(GroupChatDialogModel model) {
        if (model == null) {
            groupListDialogs.clear();
        } else if (model.getGroupDialogId() != null) {
            groupListDialogs.put(model.getGroupDialogId(), model);
        }
    }

    public synchronized void clearGroupDialogs() {
        groupListDialogs.clear();
    }

    public synchronized GroupChatDialogModel getCustomGroupChatDialogById(String dialogId) {
        if (isEmpty(dialogId)) {
            return null;
        }
        // Values are scanned instead of calling get so that the id can match ignoring case.
        for (GroupChatDialogModel model : groupListDialogs.values()) {
            if (dialogId.equalsIgnoreCase(model.getGroupDialogId())) {
                return model;
            }
        }
        return null;
    }

    public void updateGroupDialogCountFromNotification(String dialogId) {
        // Same steps as the one-to-one counter, on the group rows. An id with no group row changes
        // nothing and sends nothing.
        GroupChatDialogModel model = getCustomGroupChatDialogById(dialogId);
        if (model != null) {
            synchronized (this) {
                model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
            }
            notifyDialogsChanged();
        }
    }

    public void updateGroupUnreadToZero(String dialogId) {
        GroupChatDialogModel model = getCustomGroupChatDialogById(dialogId);
        boolean changed;
        synchronized (this) {
            // As in updateUnreadToZero, the chat dialog object is zeroed too, and a change to
            // either one triggers the broadcast.
            changed = zeroDialogCount(dialogId);
            if (model != null && parseCount(model.getUnread_count()) != 0) {
                model.setUnread_count("0");
                changed = true;
            }
        }
        if (changed) {
            notifyDialogsChanged();
        }
    }

    /*------------------------------ patient room rows ------------------------------*/

    public synchronized Map<String, PatientChatDialogModel> getPatientListDialogs() {
        return new LinkedHashMap<>(patientListDialogs);
    }

    /** Adds or replaces the row of its dialog id. */
    public synchronized void addPatientDialogList(PatientChatDialogModel model) {
        // Unlike addGroupDialogList, a null row is ignored here rather than clearing the list.
        if (model != null && model.getGroupDialogId() != null) {
            patientListDialogs.put(model.getGroupDialogId(), model);
        }
    }

    public synchronized void clearPatientDialogs() {
        patientListDialogs.clear();
    }

    public synchronized PatientChatDialogModel getCustomPatientChatDialogById(String dialogId) {
        if (isEmpty(dialogId)) {
            return null;
        }
        for (PatientChatDialogModel model : patientListDialogs.values()) {
            if (dialogId.equalsIgnoreCase(model.getGroupDialogId())) {
                return model;
            }
        }
        return null;
    }

    public void updatePatientDialogCountFromNotification(String dialogId) {
        // When no patient row has this id, nothing changes and no broadcast is sent.
        PatientChatDialogModel model = getCustomPatientChatDialogById(dialogId);
        if (model != null) {
            synchronized (this) {
                model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
            }
            notifyDialogsChanged();
        }
    }

    public void updatePatientUnreadToZero(String dialogId) {
        PatientChatDialogModel model = getCustomPatientChatDialogById(dialogId);
        boolean changed;
        synchronized (this) {
            // Zeroes the chat dialog object as well; a broadcast follows when either count was
            // nonzero.
            changed = zeroDialogCount(dialogId);
            if (model != null && parseCount(model.getUnread_count()) != 0) {
                model.setUnread_count("0");
                changed = true;
            }
        }
        if (changed) {
            notifyDialogsChanged();
        }
    }

    /*------------------------------ messages ------------------------------*/

    /**
     * A message was sent or received in one of the dialogs: its row (looked up in the list of the
     * chat type first, then in the others) takes the message date, and its unread count goes up
     * when someone else sent it and the dialog is not the one open on screen.
     */
    public void updateDialog(QBChatMessage message, int chatType) {
        // Messages without a dialog id are dropped before anything else is read from them.
        if (message == null || isEmpty(message.getDialogId())) {
            return;
        }
        String dialogId = message.getDialogId();
        QBUser currentUser = ChatHelper.getCurrentUser();
        // Example: with current user 5 and sender 5 the result is false, and a null sender also
        // gives false. With no current user, any sender counts. With no open chat,
        // equalsIgnoreCase(null) is false, so the open-chat test passes.
        boolean unread = message.getSenderId() != null
                && (currentUser == null || !message.getSenderId().equals(currentUser.getId()))
                && !dialogId.equalsIgnoreCase(getCurrentChatDialogId());
        boolean found;
        // The lookups inside updateRow take this same lock again, which Java allows for the thread
        // already holding it.
        synchronized (this) {
            found = updateRow(chatType, dialogId, message.getDateSent(), unread);
            // Example: chatType 3 for a dialog listed as a patient room. Type 3 misses, type 1
            // misses, then type 2 hits and the loop stops.
            for (int type = 1; type <= 3 && !found; type++) {
                if (type != chatType) {
                    found = updateRow(type, dialogId, message.getDateSent(), unread);
                }
            }
            // This object gets the body, the date and the unread increment even when no row
            // matched, but in that case no broadcast is sent.
            QBChatDialog dialog = dialogsMap.get(dialogId);
            if (dialog != null) {
                dialog.setLastMessage(message.getBody());
                dialog.setLastMessageDateSent(message.getDateSent());
                if (unread) {
                    dialog.setUnreadMessageCount(dialog.getUnreadMessageCount() + 1);
                }
            }
        }
        if (found) {
            notifyDialogsChanged();
        }
    }

    /**
     * Called with the lock held. A chatType other than 1, 2 or 3 matches nothing and returns
     * false.
     */
    private boolean updateRow(int chatType, String dialogId, long dateSent, boolean unread) {
        if (chatType == 1) {
            ChatDialogModel model = getCustomChatDialogById(dialogId);
            if (model != null) {
                model.setLastMessageDateSent(dateSent);
                if (unread) {
                    model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
                }
                return true;
            }
        } else if (chatType == 2) {
            PatientChatDialogModel model = getCustomPatientChatDialogById(dialogId);
            if (model != null) {
                model.setLastMessageDateSent(dateSent);
                if (unread) {
                    model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
                }
                return true;
            }
        } else if (chatType == 3) {
            GroupChatDialogModel model = getCustomGroupChatDialogById(dialogId);
            if (model != null) {
                model.setLastMessageDateSent(dateSent);
                if (unread) {
                    model.setUnread_count(String.valueOf(parseCount(model.getUnread_count()) + 1));
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the held chat dialog's unread count to 0; true when it was not 0. */
    private boolean zeroDialogCount(String dialogId) {
        // Runs with the lock held, as both of its callers ensure.
        QBChatDialog dialog = dialogId == null ? null : dialogsMap.get(dialogId);
        if (dialog != null && dialog.getUnreadMessageCount() != 0) {
            dialog.setUnreadMessageCount(0);
            return true;
        }
        return false;
    }

    /** Tells the list screens to refill from the holder. */
    private void notifyDialogsChanged() {
        // Without an application context no broadcast goes out, though the counts have already
        // changed.
        Context context = AppController.getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Constants.IM_actionUpdateDialogs));
        }
    }

    private static int parseCount(String count) {
        try {
            // Example: " 3 " gives 3, while "abc" or a value past int range such as "3000000000"
            // gives 0.
            return count == null ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, so such ids match no row.
        return s == null || s.trim().isEmpty();
    }
}
