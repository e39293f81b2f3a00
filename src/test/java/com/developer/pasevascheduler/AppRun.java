package com.developer.pasevascheduler;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.quickblox.Utils.QbDialogHolder;
import com.developer.pasevascheduler.quickblox.activity.ChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.GroupChatDialogListActivity;
import com.developer.pasevascheduler.quickblox.activity.PatientChatDialogListActivity;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as a device would under Robolectric: starts the web-service replacement, points
 * the app at it, launches the launcher activity and follows the intents each screen starts.
 */
public final class AppRun {

    public final StubServer server;
    public Activity current;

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
        // nothing of this run reaches the next test: answers still on their way are dropped, and
        // work already posted (such as ButterKnife re-enabling clicks) runs now
        AppController.getInstance().getRequestQueue().cancelAll(AppController.TAG);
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
        current = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return (SplashActivity) current;
    }

    /** Waits (idling the main looper) until the current screen starts another, then shows it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        current = Robolectric.buildActivity(expected, next[0]).setup().get();
        return (T) current;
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
}
