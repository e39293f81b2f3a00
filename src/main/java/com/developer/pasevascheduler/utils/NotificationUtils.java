package com.developer.pasevascheduler.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.quickblox.activity.QBChatActivity;
import com.developer.pasevascheduler.service.MyFirebaseMessagingService;

/**
 * The app's own notifications: posting one that opens a screen, a chat message that opens its
 * chat, the notification sound, and clearing them all.
 */
public class NotificationUtils {

    private static final AtomicInteger sNextId = new AtomicInteger((int) (System.currentTimeMillis() / 1000L % Integer.MAX_VALUE));

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /** Plays the default notification sound. */
    public void playNotificationSound() {
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** True while none of the app's screens is started. */
    public static boolean isAppIsInBackground(Context context) {
        return AppController.isAppIsInBackground(context);
    }

    /**
     * A chat message notification; a tap opens the chat (QBChatActivity) of that dialog. Group
     * chats (chat type 3) also carry the group's name, subject, id and the user's rights in it.
     */
    public static void showChatNotification(Context context, String groupName, String groupSubject, String groupId,
                                            boolean isGroupAdmin, boolean isOfficeGroup, String description,
                                            String dialogId, String userName, int chatType, String permission) {
        Intent intent = new Intent(context, QBChatActivity.class);
        intent.putExtra(Constants.IsNotification, true);
        intent.putExtra(Constants.qbdialogid, dialogId);
        intent.putExtra(Constants.ChatType, chatType);
        if (!userName.isEmpty()) {
            intent.putExtra("userName", userName);
        }
        if (!groupName.isEmpty()) {
            intent.putExtra(Constants.groupName, groupName);
            intent.putExtra(Constants.GroupSubject, groupSubject);
            intent.putExtra("opponentID", groupId);
            intent.putExtra(Constants.IsGroupAdmin, isGroupAdmin);
            intent.putExtra(Constants.IsOfficeGroup, isOfficeGroup);
        }
        // the chat screen reads the permission as an int
        try {
            intent.putExtra(Constants.Permission, Integer.parseInt(permission));
        } catch (NumberFormatException e) {
            intent.putExtra(Constants.Permission, 0);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        generateNotification(context, groupName.isEmpty() ? context.getString(R.string.app_name) : groupName, description, intent);
    }

    /** Posts a notification with that title and message; a tap starts the intent's screen. */
    public static void generateNotification(Context context, String title, String message, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        int id = sNextId.getAndIncrement();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MyFirebaseMessagingService.createNotificationChannel(context))
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    /** Removes all of the app's notifications. */
    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
