/*
 * Drives the account screens end to end under Robolectric. Each test gets a fresh AppRun in start,
 * which stop ends. A test reaches a screen by launching the app or by following the screen a tap
 * opened, fills its fields, taps its buttons, then checks the toast shown and the caregiver record
 * held by app.server. chooseItem, answer and returnTo play the device's part: tapping a list
 * dialog, handing back a camera or gallery result, and passing a finished child screen's result to
 * its parent. Files written to the cache dir serve as a picked photo and a picked video.
 */
package com.developer.pasevascheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.utils.GPSService;
import com.developer.pasevascheduler.utils.ImagePickerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The account screens: sign-up, forgotten password, profile, profile editing and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private AppRun app;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Tests that start signed out begin here: the app is launched and the screen it opens is taken
     * as a LoginActivity.
     */
    private LoginActivity loginScreen() {
        app.launch();
        return app.follow(LoginActivity.class);
    }

    /**
     * Unlike app.logIn, this types into a login screen the test already holds, so the test can
     * reach that screen by another path first, such as after sign-up or a password reset.
     */
    private DashboardActivity logIn(LoginActivity login, String user, String password) {
        login.et_username.setText(user);
        login.et_password.setText(password);
        AppRun.click(login.btn_login);
        return app.follow(DashboardActivity.class);
    }

    /**
     * Waiting for a non-empty name gives the profile's fields time to fill before the test reads
     * them or opens the editor.
     */
    private ProfileActivity profile(String user, String password) {
        ProfileActivity profile = app.openTile(app.logIn(user, password), ProfileActivity.class);
        AppRun.waitUntil(() -> profile.tv_name.length() > 0);
        return profile;
    }

    /**
     * The edit form is waited on the same way: a filled name field shows the current profile has
     * been loaded into it.
     */
    private EditProfile editProfile(ProfileActivity profile) {
        AppRun.click(profile.btn_editprofile);
        EditProfile edit = app.follow(EditProfile.class);
        AppRun.waitUntil(() -> edit.et_name.length() > 0);
        return edit;
    }

    /**
     * The office spinner and the service list fill after the screen opens. Waiting until both have
     * items lets the test select position 1 in each.
     */
    private SignUpActivity signUpScreen(LoginActivity login) {
        AppRun.click(login.btn_signup);
        SignUpActivity signUp = app.follow(SignUpActivity.class);
        AppRun.waitUntil(() -> signUp.sp_office.getCount() > 0 && signUp.msp_service.getCount() > 0);
        return signUp;
    }

    /**
     * Only the user name and the street are parameters, so one form can be tried with a taken or
     * free name and with a known or unknown address.
     */
    private void fillSignUp(SignUpActivity s, String userName, String street) {
        s.et_name.setText("Dora New");
        s.et_email.setText("dora@example.com");
        s.et_phonenumber.setText("5550199");
        s.et_address.setText(street);
        s.et_city.setText("Springfield");
        s.et_state.setText("IL");
        s.et_zipcode.setText("62707");
        s.et_username.setText(userName);
        s.et_password.setText("dora123");
        s.et_retypepassword.setText("dora123");
    }

    /** Taps an item of the list dialog on top. */
    private static void chooseItem(int item) {
        // performItemClick with a null view, and the position doubling as id, is how a list click
        // reaches the dialog's item listener.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, item, item);
    }

    /** Answers what the screen started for a result, as the device's camera or gallery would. */
    private static void answer(Activity screen, Intent result) {
        // The next started activity is the camera or gallery request. Delivering RESULT_OK against
        // that same intent lets the screen match the result to its request code.
        Intent request = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The child screen has finished: its result goes to the screen that started it. */
    private void returnTo(Activity parent, Activity child) {
        // The child's own intent identifies the parent's request, and the child's recorded result
        // code and data are delivered back. app.current then moves back to the parent, which is on
        // top once the child is done.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        app.current = parent;
    }

    private File imageFile(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 80x60 bitmap compressed as PNG at quality 100 gives a real image file the picker
            // can decode.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A video file the device can read a frame of. */
    private File videoFile() throws Exception {
        File file = new File(context.getCacheDir(), "clip.mp4");
        // The bytes on disk only make the file exist. What a MediaMetadataRetriever reads for this
        // path comes from the shadow metadata and frame registered below under the same absolute
        // path.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        // A zero duration with a frame registered at time 0 means a frame read at the start of the
        // clip finds the blank 320x240 bitmap.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return file;
    }

    @Test
    public void signUpWithPhotoThenLogIn() {
        LoginActivity login = loginScreen();
        SignUpActivity signUp = signUpScreen(login);
        fillSignUp(signUp, "dora", "7 Pine Court");
        // Position 1 of the office spinner and item 1 of the service list become the office and
        // service names asserted on the server record below.
        signUp.sp_office.setSelection(1);
        AppRun.click(signUp.msp_service);
        chooseItem(1);
        // Item 0 of the picture dialog takes the camera path here: the answer carries a bitmap in
        // the "data" extra, as a camera thumbnail does.
        signUp.setIv_upload_profilepic();
        chooseItem(0);
        answer(signUp, new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        AppRun.click(signUp.btn_save);
        app.waitForToast(context.getString(R.string.message_signup));
        assertTrue(signUp.isFinishing());

        JsonObject dora = app.server.caregiver("dora");
        assertEquals("South Office", dora.get("OfficeName").getAsString());
        assertEquals("Home Care", dora.get("ServiceName").getAsString());
        assertEquals("39.812", dora.get("Latitude").getAsString());
        assertNotNull(app.server.file(dora.get("ProfileImage").getAsString()));
        // The sign-up screen has finished, so the login screen that opened it becomes current
        // again before the new account logs in.
        app.current = login;
        assertEquals("Dora New", logIn(login, "dora", "dora123").tv_name.getText().toString());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginActivity login = loginScreen();
        AppRun.click(login.tv_forgotpassword);
        ForgotPasswordActivity forgot = app.follow(ForgotPasswordActivity.class);
        forgot.et_username.setText("nurse1");
        forgot.et_email.setText("nurse1@example.com");
        AppRun.click(forgot.btn_send);
        ForgotpwdVerificationCode verify = app.follow(ForgotpwdVerificationCode.class);
        // The right code is read from the server's record for the account, so the flow goes on to
        // the new-password screen.
        verify.et_veryficationcode.setText(app.server.caregiver("nurse1").get("VerificationCode").getAsString());
        AppRun.click(verify.btn_verification);
        NewPasswordActivity newPassword = app.follow(NewPasswordActivity.class);
        newPassword.et_newpassword.setText("fresh99");
        newPassword.et_retypepassword.setText("fresh99");
        AppRun.click(newPassword.btn_save);
        app.waitForToast(context.getString(R.string.message_forgotpassword));
        login = app.follow(LoginActivity.class);

        login.et_username.setText("nurse1");
        // The old password must now fail, and only then does the new one log in.
        login.et_password.setText("secret1");
        AppRun.click(login.btn_login);
        app.waitForToast("Invalid user name or password");
        logIn(login, "nurse1", "fresh99");
    }

    @Test
    public void profileShowsTheSignedInCaregiver() {
        ProfileActivity profile = profile("coord1", "secret2");
        assertEquals("Ben Coordinator", profile.tv_name.getText().toString());
        // The services arrive joined by a comma with no space, in exactly this order.
        assertEquals("Skilled Nursing,Home Care", profile.tv_service.getText().toString());
        assertEquals("North Office", profile.tv_office.getText().toString());
        assertEquals("Central Standard Time", profile.tv_timezone.getText().toString());
        // With no profile video the video frame stays hidden; the edit test checks that it shows
        // once a video is uploaded.
        assertEquals(View.GONE, profile.fl_video.getVisibility());
    }

    @Test
    public void editedProfileWithUploadsShowsOnTheProfile() throws Exception {
        ProfileActivity profile = profile("coord1", "secret2");
        EditProfile edit = editProfile(profile);
        edit.et_name.setText("Ben Edited");
        edit.et_phonenumber.setText("5550111");

        // Item 1 of the picture dialog goes through ImagePickerActivity, whose result reaches the
        // edit screen via returnTo. The certificate takes the camera path and the video takes a
        // file URI.
        edit.setIv_upload_profilepic();
        chooseItem(1);
        ImagePickerActivity picker = app.follow(ImagePickerActivity.class);
        answer(picker, new Intent().setData(Uri.fromFile(imageFile("photo.png"))));
        returnTo(edit, picker);
        edit.setIv_certificacte();
        chooseItem(0);
        answer(edit, new Intent().putExtra("data", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
        File video = videoFile();
        edit.setIv_video();
        chooseItem(1);
        answer(edit, new Intent().setData(Uri.fromFile(video)));

        AppRun.click(edit.btn_save);
        app.waitForToast(context.getString(R.string.message_editprofile));
        returnTo(profile, edit);
        // The profile refreshes after the edit screen's result arrives, so the new name is waited
        // on before the other fields are read.
        AppRun.waitUntil(() -> profile.tv_name.getText().toString().equals("Ben Edited"));
        assertEquals("5550111", profile.tv_phonenumber.getText().toString());
        assertEquals(View.VISIBLE, profile.fl_video.getVisibility());
        JsonObject ben = app.server.caregiver("coord1");
        // The uploaded photo is stored under a .jpeg name although the picked file was a PNG.
        assertTrue(ben.get("ProfileImage").getAsString().endsWith(".jpeg"));
        // the certificate already there is kept beside the new one
        assertEquals(2, ben.getAsJsonArray("Certificates").size());
        // The video bytes must reach the server unchanged.
        assertArrayEquals(Files.readAllBytes(video.toPath()), app.server.file(ben.get("ProfileVideo").getAsString()));
    }

    @Test
    public void settingsSwitchStopsAndStartsTheLocationService() throws Exception {
        AppRun.click(app.logIn("nurse1", "secret1").iv_setting);
        SettingsActivity settings = app.follow(SettingsActivity.class);
        // The version line is "V " followed by the package's versionName.
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        assertEquals("V " + version, settings.textView3.getText().toString());
        // Nothing is stopped before the switch changes, so the stopped service found afterwards
        // comes from turning the switch off.
        assertNull(shadowOf(settings.getApplication()).getNextStoppedService());
        settings.switchLocation.setChecked(false);
        // The default of true in this read means an unset preference would fail the check; only a
        // written false passes.
        assertFalse(CommonFunctions.getPreference(context, Constants.IsSettingLocationService, true));
        assertEquals(GPSService.class.getName(), shadowOf(settings.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Clearing the started services first makes the next started one the service the switch
        // started, not one started while the app set up.
        shadowOf(settings.getApplication()).clearStartedServices();
        settings.switchLocation.setChecked(true);
        assertEquals(GPSService.class.getName(), shadowOf(settings.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void takenUserNameIsRefused() {
        SignUpActivity signUp = signUpScreen(loginScreen());
        fillSignUp(signUp, "nurse1", "7 Pine Court");
        AppRun.click(signUp.btn_save);
        app.waitForToast("User name already exists");
        // The existing caregiver's name is unchanged, so the refused sign-up wrote nothing over
        // that record.
        assertEquals("Anna Nurse", app.server.caregiver("nurse1").get("Name").getAsString());
    }

    @Test
    public void unknownAddressStopsTheSignUp() {
        SignUpActivity signUp = signUpScreen(loginScreen());
        fillSignUp(signUp, "dora", "99 Nowhere Lane");
        AppRun.click(signUp.btn_save);
        app.waitForToast("Please enter valid address.");
        // When the address can't be resolved, no record exists for the new user name.
        assertNull(app.server.caregiver("dora"));
    }

    @Test
    public void signUpChecksTheEmail() {
        SignUpActivity signUp = signUpScreen(loginScreen());
        fillSignUp(signUp, "dora", "7 Pine Court");
        // An address with no @ is the case that must be refused.
        signUp.et_email.setText("dora.example.com");
        AppRun.click(signUp.btn_save);
        app.waitForToast(context.getString(R.string.error_signup3));
    }

    @Test
    public void editProfileNeedsANameAndAKnownAddress() {
        EditProfile edit = editProfile(profile("nurse1", "secret1"));
        edit.et_name.setText("");
        AppRun.click(edit.btn_save);
        app.waitForToast(context.getString(R.string.error_signup1));
        edit.et_name.setText("Anna Nurse");
        edit.et_address.setText("99 Nowhere Lane");
        AppRun.click(edit.btn_save);
        app.waitForToast("Please enter valid address.");
        // The latest dialog is no longer showing once the address error has been reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void certificateIsDeleted() {
        EditProfile edit = editProfile(profile("coord1", "secret2"));
        // a certificate added beside the one already there is taken off again
        edit.setIv_certificacte();
        chooseItem(0);
        answer(edit, new Intent().putExtra("data", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)));
        // Child 1 is the certificate just added, and its second view removes it at once. Child 0,
        // already on the server, asks for confirmation and is then deleted on the server.
        AppRun.click(((ViewGroup) edit.ll_cerficate.getChildAt(1)).getChildAt(1));
        assertEquals(1, edit.ll_cerficate.getChildCount());
        AppRun.click(((ViewGroup) edit.ll_cerficate.getChildAt(0)).getChildAt(1));
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        app.waitForToast("Certificate Deleted Successfully!!!");
        assertEquals(0, app.server.caregiver("coord1").getAsJsonArray("Certificates").size());
    }

    @Test
    public void unknownAccountGetsNoCode() {
        AppRun.click(loginScreen().tv_forgotpassword);
        ForgotPasswordActivity forgot = app.follow(ForgotPasswordActivity.class);
        forgot.et_username.setText("nurse1");
        forgot.et_email.setText("someone@example.com");
        AppRun.click(forgot.btn_send);
        app.waitForToast("No account has this user name and e-mail");
        // No verification code is stored when the user name and e-mail don't belong to one
        // account.
        assertEquals("", CommonFunctions.getPreference(context, Constants.verificationcode, ""));
    }

    @Test
    public void wrongVerificationCodeIsRefused() {
        // The stored code is the one the screen compares against, so the screen can be launched on
        // its own without the earlier steps.
        CommonFunctions.setPreference(context, Constants.verificationcode, "123456");
        ForgotpwdVerificationCode verify = Robolectric.setupActivity(ForgotpwdVerificationCode.class);
        verify.et_veryficationcode.setText("654321");
        AppRun.click(verify.btn_verification);
        app.waitForToast(context.getString(R.string.error_forgotpassword2));
        // A mismatched code starts no next screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void shortNewPasswordIsRefused() {
        NewPasswordActivity newPassword = Robolectric.setupActivity(NewPasswordActivity.class);
        // The password is both short and mismatched, and the error expected is
        // error_forgotpassword4.
        newPassword.et_newpassword.setText("abc");
        newPassword.et_retypepassword.setText("abcdef");
        AppRun.click(newPassword.btn_save);
        app.waitForToast(context.getString(R.string.error_forgotpassword4));
    }
}
