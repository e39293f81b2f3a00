/*
 * Turns a received broadcast into a notification on the shared app channel. The "Message" extra
 * becomes the text and the "Code" extra becomes the notification id, so a later broadcast with the
 * same code replaces the earlier notification.
 */
package com.developer.pasevascheduler.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.service.MyFirebaseMessagingService;

/**
 * Receives the daily alarm that SettingsActivity.setAlarmNotification schedules and shows its
 * message as a notification; the alarm's code is the notification id.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MyFirebaseMessagingService.createNotificationChannel(context))
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("Message"))
                .setAutoCancel(true);
        // A missing "Code" extra falls back to id 0. A tap only dismisses the notification, since
        // it has no content intent.
        manager.notify(intent.getIntExtra("Code", 0), builder.build());
    }
}
