/*
 * Checks the app's start end to end under Robolectric, each test with a fresh AppRun that is
 * stopped after it. Tests drive screens through AppRun's launch, follow, logIn, click and wait
 * helpers. They set the network through Robolectric shadows and the server's answers through
 * app.server. Results are checked as started activities, toasts, dialogs, view text, stored
 * preferences and server records. The last two tests call CommonFunctions directly, for typed
 * preferences and for switching screens by name.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.View;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start: splash, version check, login, auto-login, dashboard and logout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppRun app;
    /**
     * The Robolectric application context, used in every test for preferences, system services and
     * string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void startOpensLogin() {
        app.launch();
        app.follow(LoginActivity.class);
    }

    @Test
    public void startWithoutNetworkSaysSoAndStays() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the app must then show its
        // no-internet toast and start no other screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.launch();
        app.waitForToast(context.getString(R.string.msg_NO_INTERNET_MSG));
        assertNull(shadowOf(app.current).getNextStartedActivity());
    }

    @Test
    public void loginWithChatSignUpOpensDashboardWithName() {
        DashboardActivity dashboard = app.logIn("nurse1", "secret1");
        // The dashboard must show the name the server holds for this caregiver, not the typed
        // login.
        assertEquals(app.server.caregiver("nurse1").get("Name").getAsString(), dashboard.tv_name.getText().toString());
        // the chat account was made and its id sent to the server
        assertFalse(app.server.caregiver("nurse1").get("QuickbloxId").getAsString().isEmpty());
        // A successful login turns on auto-login, which laterStartLogsInByItself relies on.
        assertTrue(CommonFunctions.getPreference(context, Constants.autologin, false));
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() {
        app.launch();
        LoginActivity login = app.follow(LoginActivity.class);
        login.et_username.setText("nurse1");
        login.et_password.setText("wrong");
        AppRun.click(login.btn_login);
        // This text comes from the server's answer, not from a string resource, so it is matched
        // literally.
        app.waitForToast("Invalid user name or password");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eyeButtonShowsAndHidesThePassword() {
        app.launch();
        LoginActivity login = app.follow(LoginActivity.class);
        AppRun.click(login.imgshowhide1);
        // The eye button swaps between the visible and masked password input types, checked as
        // exact combined flags.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.et_password.getInputType());
        AppRun.click(login.imgshowhide1);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.et_password.getInputType());
    }

    @Test
    public void emptyUserNameIsRefused() {
        app.launch();
        LoginActivity login = app.follow(LoginActivity.class);
        login.et_password.setText("secret1");
        AppRun.click(login.btn_login);
        // Only the password is set; the toast from the error_login1 resource shows that the empty
        // user name is refused.
        app.waitForToast(context.getString(R.string.error_login1));
    }

    @Test
    public void laterStartLogsInByItself() {
        app.logIn("coord1", "secret2");
        // Launching again after a successful login must skip the login screen and open the
        // dashboard from the stored login, with the coordinator flag kept.
        app.launch();
        DashboardActivity dashboard = app.follow(DashboardActivity.class);
        assertEquals(app.server.caregiver("coord1").get("Name").getAsString(), dashboard.tv_name.getText().toString());
        assertTrue(CommonFunctions.getPreference(context, Constants.IsNurseCoordinator, false));
    }

    @Test
    public void dashboardTileOpensItsScreen() {
        DashboardActivity dashboard = app.logIn("coord1", "secret2");
        // Tapping the first tile must start the activity class that homeModels gives for position
        // 0.
        dashboard.idGVcourses.performItemClick(null, 0, 0);
        assertEquals(dashboard.homeModels.get(0).getScreen().getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheLogin() {
        DashboardActivity dashboard = app.logIn("coord1", "secret2");
        AppRun.click(dashboard.ll_dash_logout);
        app.follow(LoginActivity.class);
        // The default true means this only passes if auto-login was actually stored as false, not
        // merely removed.
        assertFalse(CommonFunctions.getPreference(context, Constants.autologin, true));
        // Logout also empties the device token that the server keeps for this caregiver.
        assertEquals("", app.server.caregiver("coord1").get("DeviceToken").getAsString());
    }

    @Test
    public void newerForcedVersionOffersOnlyTheUpdate() {
        // Both settings together make the dialog mandatory: with the negative button gone there is
        // no way past it, and no next screen starts.
        app.server.setSystemConfiguration("AndroidVersion", "40.8");
        app.server.setSystemConfiguration("ForceUpdateAndroid", "true");
        app.launch();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertNull(shadowOf(app.current).getNextStartedActivity());
    }

    @Test
    public void newerVersionCanBeIgnored() {
        // Without ForceUpdateAndroid the dialog keeps its negative button, and tapping it
        // continues to the login screen.
        app.server.setSystemConfiguration("AndroidVersion", "41.0");
        app.launch();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        app.follow(LoginActivity.class);
    }

    @Test
    public void sameVersionShowsNoDialog() {
        app.launch();
        app.follow(LoginActivity.class);
        // With the server's default version no update dialog may appear at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void preferencesKeepEachType() {
        CommonFunctions.setPreference(context, "s", "text");
        CommonFunctions.setPreference(context, "b", true);
        // A double is stored as its long bits; 12.5 converts back exactly, hence the zero delta
        // below.
        CommonFunctions.setPreference(context, "l", CommonFunctions.doubleToLongBits(12.5));
        assertEquals("text", CommonFunctions.getPreference(context, "s", ""));
        assertTrue(CommonFunctions.getPreference(context, "b", false));
        assertEquals(12.5, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(context, "l", 0L)), 0);
        // A missing key yields the given default.
        assertEquals("none", CommonFunctions.getPreference(context, "missing", "none"));
    }

    @Test
    public void changeActivityOpensTheNamedScreenAndClosesTheCaller() {
        SplashActivity splash = app.launch();
        // The screen is named by its simple class name, and the caller is finished after starting
        // it.
        CommonFunctions.changeActivity(splash, "LoginActivity");
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
