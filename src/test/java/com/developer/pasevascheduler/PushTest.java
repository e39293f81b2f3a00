/*
 * Robolectric tests that feed FCM-style push payloads to the app through AppRun.push and check
 * their effects: the device token sent at login, the request count on the dashboard, notifications
 * and the intents their taps open, logout on session timeout, the location tracking prompt, and
 * pushes arriving while logged out. Each test gets a fresh AppRun and stop closes the shared
 * progress bar first. Dialog texts are read through message.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.service.MyFirebaseMessagingService;
import com.developer.pasevascheduler.utils.GPSService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Push messages as FCM hands them to the app: device token, new requests, session timeout, location tracking. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        app = new AppRun();
    }

    @After
    public void stop() {
        CommonFunctions.destroyProgressBar();
        app.stop();
    }

    /**
     * Reads the text of a platform-style dialog from its android.R.id.message view.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newDeviceTokenIsSentWithTheNextLogin() {
        // The token arrives before anyone is logged in; the server's caregiver record shows it
        // only after the next login sends it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-7");
        app.logIn("nurse1", "secret1");
        assertEquals("token-7", app.server.caregiver("nurse1").get("DeviceToken").getAsString());
    }

    @Test
    public void newPatientRequestCountsOnTheDashboardAndItsNotificationOpensTheRequest() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        // requestNearMeCount is static and other tests change it, so the check is relative to its
        // value now.
        int before = AppController.requestNearMeCount;
        // Arguments run as key, value pairs: a schedule request push for request 304.
        AppRun.push("title", "Caregiver Scheduler", "message", Constants.patientScheduleRequest,
                "PatientRequestId", "304", "description", "A new visit near you");
        // homeModels index 1 is expected to be the tile that shows this count, one higher than
        // before.
        assertEquals(String.valueOf(before + 1), dashboard.homeModels.get(1).getItem_count());

        // The request push also posts a notification whose tap intent names request 304.
        Intent tap = AppRun.notificationOpening(ReqNearMeDetailActivity.class, "Patient Schedule Request");
        assertEquals("304", tap.getStringExtra(Constants.PatientRequestId));
        // Opening that intent loads the request; a filled date shows the detail got its data.
        ReqNearMeDetailActivity detail = app.show(ReqNearMeDetailActivity.class, tap);
        AppRun.waitUntil(() -> detail.tv_date.getText().length() > 0);
    }

    @Test
    public void notificationPushShowsItsText() {
        app.logIn("nurse1", "secret1");
        Bundle payload = new Bundle();
        // The gcm.n.* keys form the notification part of a RemoteMessage: a body with no title.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.body", "Your visit moved to 3 PM");
        AppRun.push(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // With no title in the payload, the notification falls back to the app name.
        assertEquals(context.getString(R.string.app_name), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your visit moved to 3 PM", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void sessionTimeoutWithoutANetworkOnlySaysSo() {
        app.logIn("nurse1", "secret1");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppRun.push("title", "Caregiver Scheduler", "message", "Session Timeout");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, the timeout only shows a toast: autologin stays true, so the user is not logged
        // out.
        assertTrue(CommonFunctions.getPreference(context, Constants.autologin, false));
    }

    @Test
    public void sessionTimeoutLogsOutAndTheLoginScreenSaysWhy() {
        app.logIn("nurse1", "secret1");
        AppRun.push("title", "Caregiver Scheduler", "message", "Session Timeout");
        // The default passed is true, so reading false proves logout wrote the preference.
        assertFalse(CommonFunctions.getPreference(context, Constants.autologin, true));

        // Logout starts the login screen from the application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        app.show(LoginActivity.class, next);
        // The login screen, started with that intent, shows the reason in a dialog.
        assertEquals("Session Timeout", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void trackingPushInTheForegroundAsksAndOkAppliesIt() {
        app.logIn("nurse1", "secret1");
        // While the app is in the foreground, the tracking push prompts at once with its
        // description.
        AppRun.push("TrackLocation", "true", "description", "Your office tracks your visits now");
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your office tracks your visits now", prompt.getContentView().getText().toString());
        AppRun.click(prompt.getActionButton(DialogAction.POSITIVE));
        // OK saves the tracking setting and starts GPSService.
        assertTrue(CommonFunctions.getPreference(context, Constants.IsSettingLocationService, false));
        assertEquals(GPSService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void trackingPushInTheBackgroundNotifiesAndTheDashboardAsks() {
        app.logIn("nurse1", "secret1");
        // Sends the app to the background, so the push posts a notification instead of a dialog.
        app.home();
        AppRun.push("TrackLocation", "false", "description", "Tracking is off", "message", "Location tracking");
        Intent tap = AppRun.notificationOpening(DashboardActivity.class, "Tracking is off");
        // The default passed is true, so false proves the push's "false" reached the tap intent.
        assertFalse(tap.getBooleanExtra(Constants.trackLocation, true));
        app.show(DashboardActivity.class, tap);
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dashboard opened by the tap shows the prompt that could not appear in the
        // background.
        assertEquals("Tracking is off", prompt.getContentView().getText().toString());
    }

    @Test
    public void pushesAreIgnoredWhileLoggedOut() {
        // Launching with no session lands on the login screen.
        app.launch();
        app.follow(LoginActivity.class);
        int before = AppController.requestNearMeCount;
        AppRun.push("message", Constants.patientScheduleRequest, "PatientRequestId", "304");
        AppRun.push("message", "Session Timeout");
        // Neither push counted a request, posted a notification or started a screen while logged
        // out.
        assertEquals(before, AppController.requestNearMeCount);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
