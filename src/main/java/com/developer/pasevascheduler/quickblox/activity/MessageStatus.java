/*
 * A single shared object that watches outgoing chat messages and their read receipts. listen
 * attaches a sent listener to a dialog and a read listener to the chat service's status manager.
 * Each sent message is rebroadcast locally with state SENT, while read receipts go straight to
 * QBChatActivity. Every SENT broadcast also restarts a three-second timer. Once no further message
 * has been sent for that long, one notify broadcast is posted on the handler's thread, so a burst
 * of sends produces a single adapter refresh.
 */
package com.developer.pasevascheduler.quickblox.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.quickblox.Utils.State;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.utils.Debugger;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBMessageStatusesManager;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;

import java.util.Timer;
import java.util.TimerTask;

public class MessageStatus {

    private static final String TAG = MessageStatus.class.getSimpleName();
    /**
     * The notify Intent is reused; the update Intent is copied for each call before extras are set.
     */
    Intent intentUpdateMessage = new Intent("updateMessage");
    Intent intentNotifyAdapter = new Intent("notify");
    /**
     * Bound to the Looper of the thread that first calls getInstance, so the notify broadcast runs
     * there and not on the timer thread.
     */
    final Handler handler = new Handler();
    private Timer timer;
    private TimerTask timerTask;
    QBChatDialogMessageSentListener messageSentListener;
    QBMessageStatusListener messageStatusListener;
    QBMessageStatusesManager messageStatusesManager;
    private static MessageStatus instance;

    /**
     * Lazily creates the one shared instance; synchronized so two threads cannot each create one.
     */
    public static synchronized MessageStatus getInstance() {
        if (instance == null) {
            instance = new MessageStatus();
        }
        return instance;
    }

    /**
     * timer must be assigned before initializeTimerTask runs, because that method captures it as
     * the task's owner.
     */
    public synchronized void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        timer.schedule(timerTask, 3000);
    }


    public synchronized void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    public void initializeTimerTask() {

        // Captured so that a task from a replaced timer, already posted to the handler, cannot
        // stop the newer timer started after it.
        final Timer owner = timer;
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        Debugger.debugE(TAG, "notify adapter");
                        LocalBroadcastManager.getInstance(AppController.getContext()).sendBroadcast(intentNotifyAdapter);

                        synchronized (MessageStatus.this) {
                            if (timer == owner) {
                                stoptimertask();
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Either branch ends with a fresh three-second countdown, so repeated calls keep pushing the
     * notify broadcast later.
     */
    public synchronized void requestUserListPreodically() {
        if (timer == null) {
            startTimer();
        } else {
            stoptimertask();
            startTimer();
        }
    }

    private void QBMessageStatus() {
        messageStatusesManager = QBChatService.getInstance().getMessageStatusesManager();

        messageStatusListener = new QBMessageStatusListener() {

            // Counts read receipts seen by this listener only; each listen call builds a new
            // listener, which restarts the count at zero.
            int i = 0;

            @Override
            public void processMessageDelivered(String messageId, String dialogId, Integer userId) {

                Log.i("processMessageDelivered", messageId + " " + dialogId + " " + userId);
            }

            @Override
            public void processMessageRead(final String messageId, final String dialogId, final Integer userId) {

                Log.i("Read Status", "" + i++);

                Log.i("Message Read", messageId + " " + dialogId + " " + userId);

                QBChatActivity.getInstance().updateMessageState(State.READ, messageId, userId, dialogId);

            }
        };

    }

    private void sendBroadcast(State state, String messageId, Integer senderId, String dialogId) {
        // Each copy carries its own message's state, message id, the current user's id as sender,
        // and dialog id.
        Intent update = new Intent(intentUpdateMessage);
        update.putExtra(Constants.IM_Message_Status, state);
        update.putExtra(Constants.IM_QBchatmessageId, messageId);
        update.putExtra(Constants.IM_QBuserId, senderId);
        update.putExtra(Constants.Im_QBdialogId, dialogId);

        LocalBroadcastManager.getInstance(AppController.getContext()).sendBroadcast(update);
        requestUserListPreodically();


    }

    private void initializeListener() {

        messageSentListener = new QBChatDialogMessageSentListener() {
            @Override
            public void processMessageSent(String s, QBChatMessage qbChatMessage) {
                sendBroadcast(State.SENT, qbChatMessage.getId(), ChatHelper.getCurrentUser().getId(), qbChatMessage.getDialogId());
            }

            @Override
            public void processMessageFailed(String s, QBChatMessage qbChatMessage) {
                Debugger.debugE(TAG, "processMessageFailed : " + qbChatMessage.getBody());
            }
        };

    }

    /**
     * May be called again for another dialog. The old status listener is removed before
     * QBMessageStatus overwrites the fields that refer to it. Removing the sent listener before
     * adding it keeps it from being registered twice on the same dialog.
     */
    public void listen(QBChatDialog dialog) {
        if (messageSentListener == null)
            initializeListener();
        if (messageStatusesManager != null && messageStatusListener != null)
            messageStatusesManager.removeMessageStatusListener(messageStatusListener);
        QBMessageStatus();
        dialog.removeMessageSentListener(messageSentListener);
        dialog.addMessageSentListener(messageSentListener);
        if (messageStatusesManager != null)
            messageStatusesManager.addMessageStatusListener(messageStatusListener);
    }


}
