/*
 * Receives Firebase Cloud Messaging events: new device tokens are saved to preferences and
 * announced by local broadcast, and incoming pushes become system notifications, local broadcasts,
 * badge counts, screen launches or a forced logout. onMessageReceived is the single dispatcher; it
 * drops everything unless the auto-login preference is set, then routes by the notification
 * payload and by the data map's "message" text or its keys. sendNotification and the static
 * showNotification both post through the one channel from createNotificationChannel, each with a
 * random id, so a new notification does not replace an earlier one. A session-expired message
 * calls logout before posting, and logout clears that preference, so later pushes are ignored.
 */
package com.developer.pasevascheduler.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.Logger;
import com.developer.pasevascheduler.DashboardActivity;
import com.developer.pasevascheduler.LoginActivity;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.ReqNearMeDetailActivity;
import com.developer.pasevascheduler.SplashActivity;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.activity.ChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String test;
    NotificationCompat.Builder notification;
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    NotificationManager manager;
    private NotificationUtils notificationUtils;

    /**
     * Called with each new registration token; the token is stored under Constants.devicetoken
     * before the "registrationComplete" local broadcast goes out, so a receiver of that broadcast
     * can also read it back from preferences.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        CommonFunctions.setPreference(getApplicationContext(), Constants.devicetoken, s);
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        Logger.debugE("devicetoken", s);
        Logger.debugE(TAG, "sendRegistrationToServer: " + s);
        Log.e("NEW_TOKEN", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        Log.i(TAG, "Notification Data: " + remoteMessage.getData());
        if (remoteMessage == null)
            return;
        // Nothing is shown unless the auto-login preference is true; it defaults to false and
        // logout sets it back to false, so pushes before a first login or after a session expiry
        // are dropped here.
        if (!CommonFunctions.getPreference(this, Constants.autologin, false)) {
            return;
        }
        // A notification payload gets its own notification, titled with the app name,
        // independently of the data handling below, so a push carrying both a notification and a
        // data "message" produces two notifications.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage, getApplicationContext().getString(R.string.app_name), getApplicationContext(), remoteMessage.getNotification().getBody(), false);

            handleNotification(remoteMessage.getNotification().getBody());
        }
        // contains is a case-sensitive substring test: any message that includes
        // Constants.SessionExpired anywhere takes this branch, and none of the data-driven routing
        // below runs for it.
        if (remoteMessage.getData().get("message") != null && remoteMessage.getData().get("message").contains(Constants.SessionExpired)) {
            // logout runs before the notification is posted; showNotification is static and does
            // not depend on the login state, so it still posts when logout finds no network.
            logout(getApplicationContext());
            showNotification(getApplicationContext(), remoteMessage.getData().get("title"), remoteMessage.getData().get("message"));
        } else {
            // Every data message with a non-null "message" is posted here, before and regardless
            // of the type-specific handling below.
            if (remoteMessage.getData().get("message") != null) {
                showNotification(getApplicationContext(), remoteMessage.getData().get("title"), remoteMessage.getData().get("message"));
            }
            // The flag is only set to true here; this method never resets it.
            if (AppController.isAppIsInBackground(getApplicationContext())) {
                AppController.isAppBackground = true;
            }
            // Branches are tried in order and only the first match runs: exact message texts
            // first, compared ignoring case, then the presence of the dialog id key, then the
            // track-location key; a data map matching none gets only the generic notification
            // above.
            if (remoteMessage.getData().size() > 0) {
                if (Constants.patientScheduleCancelled.equalsIgnoreCase(remoteMessage.getData().get("message"))) {
                    handelCancelAppoiment(remoteMessage.getData().get("message"), remoteMessage.getData().get("Id"));
                } else if (Constants.patientScheduleRequest.equalsIgnoreCase(remoteMessage.getData().get("message"))) {
                    // The "getChatMessage" broadcast here carries no extras, unlike the one in the
                    // chat branch below.
                    AppController.requestNearMeCount++;
                    Intent pushNotification = new Intent("getChatMessage");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    // Passing the message as the title makes sendNotification pick
                    // ReqNearMeDetailActivity, because this branch is only reached when the
                    // message equals Constants.patientScheduleRequest ignoring case; it is posted
                    // in addition to the notification from showNotification above.
                    sendNotification(remoteMessage, remoteMessage.getData().get("message"), getApplicationContext(), remoteMessage.getData().get("description"), false);
                } else if (remoteMessage.getData().containsKey(Constants.dialogid)) {
                    // BadgeCount is parsed twice; a missing or non-numeric value throws
                    // NumberFormatException out of onMessageReceived, and a count of zero or less
                    // skips both the badge update and the broadcast.
                    if (Integer.parseInt(remoteMessage.getData().get("BadgeCount")) > 0) {
                        ShortcutBadger.applyCount(this, Integer.parseInt(remoteMessage.getData().get("BadgeCount")));
                        Intent pushNotification = new Intent("getChatMessage");
                        pushNotification.putExtra(Constants.dialogid, remoteMessage.getData().get(Constants.dialogid));
                        pushNotification.putExtra(Constants.chatType, remoteMessage.getData().get("Type"));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    }
                    // Skip the notification when the same dialog is already open on screen
                    if (QbDialogHolder.getInstance().getCurrentChatDialogId() == null || !QbDialogHolder.getInstance().getCurrentChatDialogId().equalsIgnoreCase((remoteMessage.getData().get(Constants.dialogid))) || !Constants.isChatScreenOpen) {
                        int chatType = Integer.parseInt(remoteMessage.getData().get("Type"));
                        // Show only chat types the user is allowed to use
                        if ((chatType != 1 || CommonFunctions.getPreference(getApplicationContext(), Constants.IsAllowOneToOneChat, false))
                                && (chatType != 2 || CommonFunctions.getPreference(getApplicationContext(), Constants.IsAllowForPatientChatRoom, false))
                                && (chatType != 3 || CommonFunctions.getPreference(getApplicationContext(), Constants.IsAllowGroupChat, false))) {
                            // Optional keys fall back to an empty string, which
                            // Boolean.parseBoolean reads as false, so an absent admin or
                            // office-group flag means false; the type is parsed again here, from
                            // Constants.Type.
                            NotificationUtils.showChatNotification(AppController.getInstance(), String.valueOf(remoteMessage.getData().containsKey(Constants.groupName) ? remoteMessage.getData().get(Constants.groupName) : ""), String.valueOf(remoteMessage.getData().containsKey(Constants.GroupSubject) ? remoteMessage.getData().get(Constants.GroupSubject) : ""), String.valueOf(remoteMessage.getData().containsKey(Constants.groupId) ? remoteMessage.getData().get(Constants.groupId) : ""), Boolean.parseBoolean(remoteMessage.getData().containsKey(Constants.IsGroupAdmin) ? remoteMessage.getData().get(Constants.IsGroupAdmin) : ""), Boolean.parseBoolean(remoteMessage.getData().containsKey(Constants.IsOfficeGroup) ? remoteMessage.getData().get(Constants.IsOfficeGroup) : ""), remoteMessage.getData().get("description"), remoteMessage.getData().get(Constants.dialogid), "", Integer.parseInt(remoteMessage.getData().get(Constants.Type)), remoteMessage.getData().get(Constants.Permission));
                        }
                    }
                } else if (remoteMessage.getData().containsKey(Constants.trackLocation)) {
                    // In background a tappable notification opens DashboardActivity; in foreground
                    // the popup is shown instead of any notification.
                    if (NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        // The second putExtra for Constants.trackLocation replaces the first, so
                        // DashboardActivity receives true only when the payload's value is "true"
                        // in any letter case.
                        NotificationUtils.generateNotification(AppController.getInstance(), remoteMessage.getData().get("description"), remoteMessage.getData().get("message"), new Intent(AppController.getInstance(), DashboardActivity.class).putExtra(Constants.trackLocation, true).putExtra(Constants.message, remoteMessage.getData().get("description")).putExtra(Constants.trackLocation, remoteMessage.getData().get(Constants.trackLocation).equalsIgnoreCase("true")));
                    } else {
                        // The popup is a dialog, so it is shown from the main thread, not this worker one.
                        new Handler(Looper.getMainLooper()).post(() -> AppController.showLocationPopup(AppController.getInstance(), remoteMessage.getData().get("description"), remoteMessage.getData().get(Constants.trackLocation).equalsIgnoreCase("true")));
                    }
                }
            }
        }

    }

    /**
     * Sends a system-wide broadcast, not a local one, whose action is the cancel message constant
     * and whose extra is the appointment id; any exception is printed and swallowed.
     */
    private void handelCancelAppoiment(String message, String id) {
        try {
            Intent intent = new Intent();
            intent.setAction(Constants.patientScheduleCancelled);
            intent.putExtra(Constants.id, id);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds and posts one notification whose tap target depends on the login preference and the
     * title; with isQuickBloxNotification true while a chat screen is open it returns without
     * posting anything.
     */
    private void sendNotification(RemoteMessage remoteMessage, String messageTitle, Context mContext, String messageBody, boolean isQuickBloxNotification) {

        // createNotificationChannel returns null below Android O, where the builder ignores the
        // channel id.
        notification = new NotificationCompat.Builder(mContext, createNotificationChannel(mContext));

        test = messageTitle;
        notification.setContentTitle(messageTitle);
        notification.setContentText(messageBody);

        // Lollipop and later use the dedicated notification drawable; earlier versions fall back
        // to the app's launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.setSmallIcon(R.drawable.ic_launcher_notification);

        } else {
            notification.setSmallIcon(mContext.getApplicationInfo().icon);
        }

        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
        notification.setLargeIcon(bm);


        Intent intent = null;
        PendingIntent pIntent = null;


        // The title match ignores case: a title equal to Constants.patientScheduleRequest opens
        // the request detail screen with the PatientRequestId from the data map; other logged-in
        // cases open the chat list or DashboardActivity.
        if (CommonFunctions.getPreference(this, Constants.autologin, false)) {

            if (messageTitle.equalsIgnoreCase(Constants.patientScheduleRequest)) {
                intent = new Intent(mContext, ReqNearMeDetailActivity.class);
                intent.putExtra(Constants.PatientRequestId, remoteMessage.getData().get(Constants.PatientRequestId));
                intent.putExtra(Constants.IsNotification, true);
            } else {
                if (isQuickBloxNotification) {
                    if (Constants.isChatScreenOpen) {
                        return;
                    }
                    intent = new Intent(mContext, ChatDialogListActivity.class);
                    intent.putExtra(Constants.IsNotification, true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(mContext, DashboardActivity.class);

                }
            }
            // Applied after every logged-in branch, so IsNotification is set even where it was
            // already put.
            intent.putExtra(Constants.IsNotification, true);


        } else {
            // Without auto-login the tap opens SplashActivity with no extras.
            intent = new Intent(mContext, SplashActivity.class);

        }

        // A random request code keeps each PendingIntent distinct; with a fixed code,
        // FLAG_CANCEL_CURRENT would cancel the PendingIntent of an earlier notification to the
        // same activity, leaving its tap dead.
        Random random = new Random();
        int m = random.nextInt();

        pIntent = PendingIntent.getActivity(mContext, m, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notification.setContentIntent(pIntent);
        notification.setAutoCancel(true);
        notification.setDefaults(NotificationCompat.DEFAULT_ALL);
        // On Android O and later the channel's settings, not these priority, default and sound
        // calls, decide how the notification alerts.
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notification.setSound(uri);


        //Create manager for creating notification
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);


        // Create notification with builder object
        manager.notify(random.nextInt(), notification.build());

    }

    /**
     * Only acts while the app is in the foreground, passing the body to in-app receivers as
     * "pushNotification" and playing a sound; in background it does nothing, leaving the
     * notification from sendNotification as the only signal.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();

        }


    }

    /**
     * Picks LoginActivity only for a body exactly equal to "Session Timeout" (case-sensitive),
     * otherwise DashboardActivity; both callers in this class check the message for null first,
     * since a null body would throw here.
     */
    public static void showNotification(Context context, String title, String messageBody) {

        Intent intent;
        if (messageBody.equals("Session Timeout")) {
            intent =
                    new Intent(context, LoginActivity.class);
        } else {
            intent = new Intent(context, DashboardActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);

        final String CHANNEL_ID = createNotificationChannel(context);

        // The vibrate pattern waits 1000 ms and then vibrates for 1000 ms; BigTextStyle lets a
        // long message expand beyond one line.
        NotificationCompat.Builder notiBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setSmallIcon(R.drawable.ic_launcher_notification)
                        .setVibrate(new long[]{1000, 1000})
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A random id, as in sendNotification, so two notifications in the same second both stay.
        int NOTIFICATION_ID = new Random().nextInt();
        manager.notify(NOTIFICATION_ID, /*id of the notification*/
                notiBuilder.build());
    }


    /**
     * Every notification in this class goes through this one fixed channel id, so the user's
     * setting for it covers them all; once the channel exists Android keeps the importance and
     * vibration it was first created with, so changing those values here does not affect a device
     * where it is already registered.
     */
    public static String createNotificationChannel(Context context) {
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel ID
            String channelId = "Channel_id";
            // The user-visible name of the channel.
            CharSequence channelName = "Application_name";
            // The user-visible description of the channel.
            String channelDescription = "Application_name Alert";
            int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
            boolean channelEnableVibrate = true;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, channelImportance);
            channel.setDescription(channelDescription);
            channel.enableVibration(channelEnableVibrate);

            // Adds NotificationChannel to system. Attempting to create an existing notification
            // channel with its original values performs no operation, so it's safe to perform the
            // below sequence.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            return channelId;
        } else {
            // Returns null for pre-O (26) devices.
            return null;
        }
    }

    //Function to logout user
    private void logout(Context context) {
        try {

            // Logout happens only with a network connection; offline, the toast is all that
            // happens, auto-login stays true and the user remains logged in.
            if (CommonFunctions.isNetworkAvailable(this)) {

                // Clears the static chat lists held by the list activities and the dialog holder
                // before the chat logout, so no dialogs from this session carry over into the next
                // login.
                GroupChatDialogListActivity.chatListDatagroup.clear();
                GroupChatDialogListActivity.qbDialogsGroup.clear();
                GroupChatDialogListActivity.qbDialogs.clear();
                PatientChatDialogListActivity.qbDialogsPatients.clear();
                PatientChatDialogListActivity.chatListDataPatient.clear();
                ChatHelper.getInstance().clearTemps();
                CommonFunctions.deleteCache(this);
                QbDialogHolder.getInstance().addGroupDialogList(null);
                QbDialogHolder.getInstance().clearDialogs();
                Log.e("8:LoginActivity", this + "Logout Click");
                ChatHelper.getInstance().logoutFromChat(getApplicationContext());
                // Clearing autologin makes onMessageReceived drop later pushes and makes
                // sendNotification fall back to SplashActivity.
                CommonFunctions.setPreference(getApplicationContext(), Constants.autologin, false);
                CommonFunctions.setPreference(getApplicationContext(), Constants.Covid, false);
                if (AppController.IS_APP_IN_FOREGROUND) {
                    // NEW_TASK is required because the start comes from a non-activity context;
                    // CLEAR_TOP removes any screens above an existing LoginActivity.
                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                    i.putExtra("SessionTimeout", "SessionTimeout");
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(i);
                }
            } else {
                // Pushes arrive on a worker thread without a looper, so the toast is shown from the main one.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception ex) {
            // A failure while clearing state is printed and shown as a toast, and the steps after
            // the failing one are skipped.
            ex.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplicationContext(), "Error: " + ex, Toast.LENGTH_SHORT).show());
        }
    }
}
