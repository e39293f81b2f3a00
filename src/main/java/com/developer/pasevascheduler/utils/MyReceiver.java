package com.developer.pasevascheduler.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.developer.pasevascheduler.R;

/**
 * Receives the daily alarm that SettingsActivity.setAlarmNotification schedules and shows its
 * message as a notification; the alarm's code is the notification id.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = "Channel_id";
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("Message"))
                .setAutoCancel(true);
        manager.notify(intent.getIntExtra("Code", 0), builder.build());
    }
}
