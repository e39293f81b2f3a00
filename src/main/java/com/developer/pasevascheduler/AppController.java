/*
 * Process-wide setup and shared state for the app's screens and network calls. onCreate stores the
 * instance that getInstance and getContext return, starts Firebase and registers lifecycle
 * callbacks. Those callbacks keep a count of started activities, which drives the foreground flag,
 * and remember the activity in front. showLocationPopup reads that remembered activity when its
 * caller has none. Every request passed to addToRequestQueue is tagged and added to one queue,
 * which is created on first use; errorLog posts its report through WebService.
 */
package com.developer.pasevascheduler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

/**
 * The application: holds the Volley queue that every WebService call goes through, the flags
 * shared by the screens, and the popup shown when the server asks to track the location.
 */
public class AppController extends Application {

    /**
     * Set as the tag of every request passed to addToRequestQueue, so all of those requests can be
     * found together by this one tag.
     */
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * Assigned in onCreate; until then getInstance and getContext return null.
     */
    private static AppController mInstance;
    /**
     * Built by getRequestQueue on first use from the application context, so the queue belongs to
     * no single screen.
     */
    private RequestQueue mRequestQueue;

    public static boolean isAppBackground = false;
    public static boolean IS_APP_IN_FOREGROUND = false;
    public static int requestNearMeCount = 0;
    /**
     * Static so that a later popup, shown from any screen, can dismiss the one still showing
     * before it opens its own.
     */
    public static MaterialDialog materialDialog;

    /**
     * Screen in front: set on resume and cleared on pause only when the pausing activity is the
     * stored one, so a pause never clears a different screen stored after it.
     */
    private static Activity currentActivity;
    /**
     * Activities started and not yet stopped; only the lifecycle callbacks below change it.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FirebaseApp.initializeApp(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count is needed because the next screen starts before the previous one stops:
                // opening B from A goes 1, 2, then 1 when A stops, so the flag never drops while
                // switching.
                startedActivities++;
                IS_APP_IN_FOREGROUND = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // Becomes false only when the last started activity stops, as when the count goes
                // from 1 to 0.
                IS_APP_IN_FOREGROUND = startedActivities > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public static boolean isAppIsInBackground(Context context) {
        // The context argument is not read; the answer comes only from the started-activity flag.
        return !IS_APP_IN_FOREGROUND;
    }

    /**
     * Tells the user that the office turned location tracking on or off; OK applies it, as the
     * location switch of the settings screen does. Shown on the given activity, or on the screen
     * in front when the context is not one.
     */
    public static void showLocationPopup(Context context, String message, final boolean trackLocation) {
        // Uses the caller when it is an activity; otherwise it falls back to the screen in front,
        // which is null while every screen is paused.
        final Activity activity = context instanceof Activity ? (Activity) context : currentActivity;
        // A dialog needs a live window, so with no screen or one that is closing, the message is
        // dropped rather than queued.
        if (activity == null || activity.isFinishing()) return;
        if (materialDialog != null && materialDialog.isShowing()) materialDialog.dismiss();
        // Not cancelable, so the user must press OK; the preference and the services change only
        // on OK.
        materialDialog = new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .content(message)
                .cancelable(false)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, which) -> {
                    CommonFunctions.setPreference(activity, Constants.IsSettingLocationService, trackLocation);
                    CommonFunctions.startStopLocationService(activity, trackLocation);
                })
                .show();
    }

    /** Sends an error to the server's error log; the result is only logged. */
    public void errorLog(String pageName, String methodName, String errorMsg) {
        try {
            // When offline the report is discarded, not stored for later.
            if (CommonFunctions.isNetworkAvailable(this)) {
                JSONObject errorJson = new JSONObject();
                errorJson.put(Constants.methodname, methodName);
                errorJson.put(Constants.pagename, pageName);
                errorJson.put(Constants.errormessage, errorMsg);
                errorJson.put(Constants.stackTrace, "");
                // The userId field carries the stored access token, or empty text when none is
                // saved.
                errorJson.put(Constants.userId, CommonFunctions.getPreference(this, Constants.accesstoken, ""));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(Constants.errorLog, errorJson);
                new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.InsertErrorLog, jsonObject, false, this).getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        Log.e("errorLog OnSuccess : ", "result:- " + result);
                    }

                    @Override
                    public void OnFail(String result) {
                    }
                });
            }
        } catch (Exception e) {
            // JSON or request errors are only printed, so errorLog never throws to its caller.
            e.printStackTrace();
        }
    }
}
