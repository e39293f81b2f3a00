package com.developer.pasevascheduler;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.service.MyFirebaseMessagingService;
import com.developer.pasevascheduler.quickblox.activity.ChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientChatDialogListActivity;
import com.quickblox.stub.QbRuntime;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.stub.QbStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as a device would under Robolectric: starts the web-service replacement, points
 * the app at it, launches the launcher activity and follows the intents each screen starts.
 */
public final class AppRun {

    public final StubServer server;
    public Activity current;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public AppRun() {
        server = StubServer.start(0);
        PaSevaConfig.SERVICE_URL = server.serviceUrl();
        PaSevaConfig.GEOCODE_URL = server.serviceUrl() + "geocode/json?address=";
        PaSevaConfig.DIRECTIONS_URL = server.serviceUrl() + "directions/";
        PaSevaConfig.CHAT_FILES_URL = server.serviceUrl() + "blobs/";
        // the user taps Allow on every permission the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void stop() {
        // nothing of this run reaches the next test: answers still on their way are dropped, the
        // screens close, and work already posted (such as ButterKnife re-enabling clicks) runs now
        AppController.getInstance().getRequestQueue().cancelAll(AppController.TAG);
        // no screen of this run is left to lay itself out in the next one
        for (ActivityController<?> controller : screens) {
            controller.pause().stop().destroy();
        }
        screens.clear();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * The chat backend, the app's chat caches and the local broadcasts (receivers of earlier
     * tests' screens) live as long as the test JVM: starts them afresh, as a new app process would.
     */
    public static void freshChat() throws ReflectiveOperationException {
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        QbStore.getInstance().reset();
        QbRuntime.reset();
        QbDialogHolder.getInstance().clearDialogs();
        QbDialogHolder.getInstance().clearPatientDialogs();
        QbDialogHolder.getInstance().clearGroupDialogs();
        QbDialogHolder.getInstance().setCurrentChatDialogId(null);
        ChatDialogListActivity.chatListDataOne.clear();
        ChatDialogListActivity.qbDialogs.clear();
        ChatDialogListActivity.qbDialogsOne.clear();
        PatientChatDialogListActivity.chatListDataPatient.clear();
        PatientChatDialogListActivity.qbDialogsPatients.clear();
        GroupChatDialogListActivity.chatListDatagroup.clear();
        GroupChatDialogListActivity.qbDialogs.clear();
        GroupChatDialogListActivity.qbDialogsGroup.clear();
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return show(SplashActivity.class, intent);
    }

    /** Waits (idling the main looper) until the current screen starts another, then shows it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return show(expected, next[0]);
    }

    /** Shows the screen the intent starts (as tapping a notification does). */
    public <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        current = controller.get();
        return controller.get();
    }

    /** The user presses Back: the current screen handles it, and closes if it finishes. */
    public void back() {
        ActivityController<?> top = screens.remove(screens.size() - 1);
        top.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        if (top.get().isFinishing()) {
            top.pause().stop().destroy();
        }
        current = screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The user presses Home: every screen shown so far stops, so the app is in the background. */
    public void home() {
        for (ActivityController<?> controller : screens) {
            controller.pause().stop();
        }
        screens.clear();
    }

    /** FCM delivers a data message (keys and values in turn) to the app's messaging service. */
    public static void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("caregivers@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        push(message.build());
    }

    /** As FCM does, on a worker thread without a looper; then the main thread runs what it posted. */
    public static void push(RemoteMessage message) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Throwable[] thrown = new Throwable[1];
        Thread fcm = new Thread(() -> {
            try {
                service.onMessageReceived(message);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        fcm.start();
        try {
            fcm.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (thrown[0] != null) throw new AssertionError("the push failed", thrown[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a tap on the notification with this title that opens this screen starts, or null. */
    public static Intent notificationOpening(Class<? extends Activity> screen, String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent found = null;
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            if (screen.getName().equals(intent.getComponent().getClassName())
                    && title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) found = intent;
        }
        return found;
    }

    /** Starts the app, logs in on the login screen and shows the Dashboard it opens. */
    public DashboardActivity logIn(String user, String password) {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        login.et_username.setText(user);
        login.et_password.setText(password);
        login.btn_login.performClick();
        return follow(DashboardActivity.class);
    }

    /** Taps the Dashboard tile of the screen and shows the screen it starts. */
    public <T extends Activity> T openTile(DashboardActivity dashboard, Class<T> screen) {
        for (int i = 0; i < dashboard.homeModels.size(); i++) {
            if (dashboard.homeModels.get(i).getScreen() == screen) {
                dashboard.idGVcourses.performItemClick(null, i, i);
                return follow(screen);
            }
        }
        throw new AssertionError("no tile for " + screen.getSimpleName());
    }

    /** Waits for a toast with the given text. */
    public void waitForToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ------------------------------------------------------------------ what the tests look at and do

    /** Taps the view, then lets the main looper run what the tap posted (ButterKnife's debounce). */
    public static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user can: only while it is shown on the screen. */
    public static boolean click(View view) {
        if (!view.isShown()) throw new AssertionError("tapped a view that isn't shown: " + view);
        return view.performClick();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at that position. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The laid-out row of the list at that position. */
    public static View row(ListView list, int position) {
        layOut(list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Lays the list out tall enough to hold every row. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Posts the JSON body to the web-service replacement, as another user's app does. */
    public JsonObject post(String endpoint, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.serviceUrl() + endpoint).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
