/*
 * Drives the app under Robolectric as a user would and prints what each screen shows. run launches
 * the app, follows it to the login screen and, when a user name is given, fills both fields, taps
 * login and follows to the dashboard. Each activity reached goes through show, which prints its
 * visible text through the recursive dump and, under native graphics only, saves the window as a
 * PNG. The AppRun is stopped in a finally block whatever happens.
 */
package com.developer.pasevascheduler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the app from its launcher activity and prints each screen
 * it reaches; with -Dapp.user and -Dapp.password it logs in. No assertions: it is not a test, and
 * surefire's default includes don't match its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        AppRun app = new AppRun();
        try {
            show(app.launch());
            LoginActivity login = app.follow(LoginActivity.class);
            show(login);
            String user = System.getProperty("app.user");
            if (user != null && !user.isEmpty()) {
                login.et_username.setText(user);
                login.et_password.setText(System.getProperty("app.password", ""));
                AppRun.click(login.btn_login);
                try {
                    show(app.follow(DashboardActivity.class));
                } catch (AssertionError e) {
                    // A login that never reaches the dashboard surfaces here as an AssertionError
                    // from follow, so the run prints the screen it is stuck on and the last toast
                    // instead of failing.
                    System.out.println("still on " + app.current.getClass().getSimpleName() + ": " + ShadowToast.getTextOfLatestToast());
                }
            }
        } finally {
            app.stop();
        }
    }

    /**
     * Numbers the saved screenshots across show calls, e.g. a first save of the login screen gives
     * target/screen-1-LoginActivity.png.
     */
    private static int screens;

    private static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        dump(root, "  ");
        // A zero width would make createBitmap throw, and only native graphics mode draws real
        // pixels.
        if (root.getWidth() > 0 && "NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = "target/screen-" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + file);
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            // Children get the same indent, so the printout is a flat list of texts in tree order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
