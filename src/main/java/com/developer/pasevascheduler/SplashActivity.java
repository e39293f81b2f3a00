/*
 * Runs the app's launch screen: it checks the network, fetches system configuration from the
 * server, saves the optional settings in that response to preferences and compares the server's
 * app version with this build's. Depending on that result it shows an update dialog or moves on
 * through custom_impl and processSPlash to a runtime permission request. Once every permission is
 * granted, checkAutoLogin does one of two things: it replays the saved credentials against the
 * login service, stores the returned profile and role flags and opens the dashboard, or it sends
 * the user to the login screen. Each step runs only from the previous step's callback, so the
 * order is fixed: configuration, then permissions, then login.
 */
package com.developer.pasevascheduler;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.base.TimeOutActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Everything after onCreate runs in callbacks from WebService, RxPermissions and dialog buttons,
 * so the methods below are reached in the order those callbacks fire.
 */
public class SplashActivity extends TimeOutActivity {

    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Static, so the value is shared by every instance and outlives a recreated activity;
     * processSPlash sets it to true, and checkAutoLogin opens the login screen only while it is
     * true.
     */
    private static boolean IS_AUTOLOGIN_CHECK = true;
    String TAG = SplashActivity.class.getSimpleName();
    private static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When the activity starts in a task that already holds other activities, this copy closes
        // at once instead of running the splash flow again on top of the existing screens.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        initcomponets();

    }

    private void initcomponets() {

        // Without a connection the flow stops here: a toast appears but nothing further is called,
        // so the splash screen stays up with no navigation.
        if (CommonFunctions.isNetworkAvailable(SplashActivity.this))
        {
            AppUpdatePopup(SplashActivity.this);
        }
        else
        {
            Toast.makeText(SplashActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
               Log.d("1:SplashActivity", "" + SplashActivity.this);
        }


    }

    private void checkPermission() {

        try {
            // request() emits one Boolean that is true only when all three permissions are
            // granted; a denial of any one, or an error, shows the permission toast and closes the
            // activity, so login is never reached without them.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(SplashActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                    finish();
                }

                @Override
                public void onNext(Boolean granted) {
                    if (granted) {
                        checkAutoLogin();
                    } else {

                        Toast.makeText(SplashActivity.this, R.string.permission_error, Toast.LENGTH_LONG).show();
                        finish();

                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }





    private void checkAutoLogin() {
        try {

            // The network is checked again because the update dialog and permission prompt may
            // have taken time; with no network the activity finishes instead of trying to log in.
            if (!CommonFunctions.isNetworkAvailable(SplashActivity.this)) {
                Toast.makeText(SplashActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The secure ANDROID_ID is saved as the device id on every launch, before any login
            // decision, so it is stored even when the user goes on to the login screen.
            String androidId=Settings.Secure.getString(SplashActivity.this.getContentResolver(),Settings.Secure.ANDROID_ID );

            CommonFunctions.setPreference(SplashActivity.this, Constants.deviceId, androidId);

            // Auto-login needs all three conditions: the autologin flag set, a non-empty saved
            // username and a non-empty saved password; if any is missing the else branch runs.
            if (CommonFunctions.getPreference(SplashActivity.this, Constants.autologin, false) && !CommonFunctions.getPreference(SplashActivity.this, Constants.username, "").equals("") &&
                    !CommonFunctions.getPreference(SplashActivity.this, Constants.password, "").equals("")) {

                if (CommonFunctions.isNetworkAvailable(SplashActivity.this)) {

                    // The request body nests the credentials one level down, as {careGiver:
                    // {autologin, userName, password, devicetoken, devicetype, latitude,
                    // longitude}}, with the actual key names taken from Constants.
                    JSONObject registerObj = new JSONObject();
                    JSONObject object = new JSONObject();

                    object.put(Constants.autologin, "true");
                    object.put(Constants.userName, CommonFunctions.getPreference(SplashActivity.this, Constants.username, ""));
                    object.put(Constants.password, CommonFunctions.getPreference(SplashActivity.this, Constants.password, ""));
                    object.put(Constants.devicetoken, CommonFunctions.getPreference(SplashActivity.this, Constants.devicetoken, ""));

                    object.put(Constants.devicetype, Constants.android);

                    // The last known coordinates are stored as long values and turned back into
                    // doubles here; when no location was saved, the long default 0 is what gets
                    // converted.
                    object.put(Constants.latitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(SplashActivity.this, Constants.currentLatitude, (long) 0)));
                    object.put(Constants.longitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(SplashActivity.this, Constants.currentLongitude, (long) 0)));

                    registerObj.put(Constants.careGiver, object);
                    String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.Login;

                    new WebService(url, registerObj, SplashActivity.this).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {
                                AppController.isAppBackground = true;

                                // Only a status.result equal to Constants.success, ignoring case,
                                // counts as a login; any other value sends the user to
                                // LoginActivity. A missing response field throws JSONException,
                                // and the catch below turns it into a toast with no navigation.
                                if (result.getJSONObject(Constants.status).getString(Constants.result).equalsIgnoreCase(Constants.success)) {

                                    CommonFunctions.setPreference(SplashActivity.this, Constants.autologin, true);
                                    // Username and password are written back with their own
                                    // current values, so the saved credentials stay in place for
                                    // the next launch.
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.username, CommonFunctions.getPreference(SplashActivity.this, Constants.username, ""));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.accesstoken, result.getJSONObject(Constants.status).getString(Constants.accesstoken));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.name, result.getJSONObject(Constants.status).getString(Constants.name));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.isavailable, result.getJSONObject(Constants.status).getString(Constants.isavailable));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.password, CommonFunctions.getPreference(SplashActivity.this, Constants.password, ""));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.profileimage, result.getJSONObject(Constants.status).getString(Constants.profileImage));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.nurseid, result.getJSONObject(Constants.status).getString(Constants.nurseid));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.officeid, result.getJSONObject(Constants.status).getString(Constants.officeid));
                                    CommonFunctions.setPreference(SplashActivity.this, "OfficeName", result.getJSONObject(Constants.status).getString("OfficeName"));

                                    // The chat permission flags arrive as strings and go through
                                    // Boolean.parseBoolean, so any text other than "true" (in any
                                    // case) is stored as false.
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowGroupChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowGroupChat)));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowOneToOneChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowOneToOneChat)));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowToCreateGroupChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowToCreateGroupChat)));
                                    Log.i("Is patient Chat",result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom));
                                    CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));

                                    // Role sets the two user-type flags: "Nurse" sets only
                                    // IsNurse, "NurseCoordinator" sets only IsNurseCoordinator,
                                    // and any other role clears both. Every branch writes the
                                    // patient chat flag again with the same value.
                                    if(result.getJSONObject(Constants.status).getString(Constants.Role).equalsIgnoreCase("Nurse")) {
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurse,true);
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurseCoordinator,false);
                                        CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));
                                        Log.i("IsNurse","true");
                                        }

                                    else if(result.getJSONObject(Constants.status).getString(Constants.Role).equalsIgnoreCase("NurseCoordinator")){
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurse,false);
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurseCoordinator,true);
                                        CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));
                                        Log.i("IsNurseCoordinator","true");
                                       }
                                    else {
                                        Log.i("IsNurse","false");
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurse,false);
                                        CommonFunctions.setPreference(SplashActivity.this,Constants.IsNurseCoordinator,false);
                                        Log.i("Is Chat",result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom));
                                        CommonFunctions.setPreference(SplashActivity.this, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));
                                    }

                                    // Navigation happens only after all the preferences above are
                                    // written, so the dashboard reads the values from this
                                    // response.
                                    CommonFunctions.changeActivity(SplashActivity.this, "DashboardActivity");
                                     Log.e("17:SplashActivity",""+"DashboardActivity");
                                } else {

                                    CommonFunctions.changeActivity(SplashActivity.this, "LoginActivity");
                                     Log.e("16:SplashScreen",""+SplashActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(SplashActivity.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            Toast.makeText(SplashActivity.this, "Error: " + error, Toast.LENGTH_SHORT).show();
                              Log.e("18:SplashActivity",""+"onFail");

                        }
                    });
                } else {

                    Log.e("19:SplashActivity",""+SplashActivity.this+"loginResonce+ checkAutoLogin");

                }
            } else {
                // With no stored auto-login data, the user goes to LoginActivity as long as
                // IS_AUTOLOGIN_CHECK is still true.
                if (IS_AUTOLOGIN_CHECK) {

                   CommonFunctions.changeActivity(SplashActivity.this, "LoginActivity");
                }
                Log.e("20:SplashActivity",""+SplashActivity.this+"IS_AUTOLOGIN_CHECK + checkAutoLogin");
            }

        } catch (Exception ex) {
              ex.printStackTrace();
            Toast.makeText(SplashActivity.this, "Error: " + ex, Toast.LENGTH_SHORT).show();
        }
    }


  @Override
    public void onBackPressed() {
        super.onBackPressed();

    }





    /**
     * Builds a dialog that can't be cancelled; its cancel button closes the activity, and its
     * positive button opens the store listing.
     */
    void showForceUpdateAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashActivity.this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.newUpdateAvailable));
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.new_update_desc))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialogPositiveButton), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // getButton returns the button only after show(), which is why the listener is attached
        // after the dialog is displayed.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Replaces the default listener so the dialog stays open after opening the store
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore(SplashActivity.this);
            }
        });
    }

    /**
     * Continues past the update check; it is called both when no update is needed and when the
     * user picks IGNORE.
     */
    public void custom_impl() {



        processSPlash();


    }

    /**
     * Resets IS_AUTOLOGIN_CHECK before the permission request so that the later branch in
     * checkAutoLogin can open the login screen.
     */
    void processSPlash() {



       IS_AUTOLOGIN_CHECK = true;




        try {

           checkPermission();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Requests system configuration with an empty JSON body, saves the optional settings it
     * contains, then chooses between an update dialog and continuing to custom_impl. Preferences
     * and dialogs use the activity parameter, while the error toasts use this activity.
     */
    public void AppUpdatePopup(final Activity activity){

        try {

            if (CommonFunctions.isNetworkAvailable(activity)) {

                String TrangectionUrl = PaSevaConfig.SERVICE_URL + PaSevaConfig.GetSystemConfiguration;
                WebService webService = new WebService(TrangectionUrl, new JSONObject(), activity);
                webService.getData(new WebService.OnResult() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        try {
                            // Both keys are required: if SystemConfiguration, AndroidVersion or
                            // ForceUpdateAndroid is missing, the JSONException catch shows a toast
                            // and the flow stops before the permission step.
                            String latestVersionFromServer = result.getJSONObject("SystemConfiguration").getString("AndroidVersion");
                            String forceUpdateAndroid = result.getJSONObject("SystemConfiguration").getString("ForceUpdateAndroid");

                            try{
                                // version of this build
                                String strCurrentVersion = "40.7";
                                String strLatestVersionFromServer = latestVersionFromServer;
                                // Versions are compared by dropping the dots and parsing the
                                // remaining digits as an integer: "40.7" becomes 407, and a server
                                // value of "40.8" becomes 408, which is greater and brings up the
                                // update prompt.
                                strCurrentVersion = strCurrentVersion.replace(".", "");
                                strLatestVersionFromServer = strLatestVersionFromServer.replace(".", "");

                                NumberFormat f = NumberFormat.getInstance(Locale.getDefault());
                                int LatestVerionCode = f.parse(strLatestVersionFromServer).intValue();
                                int CurrentVerionCode = f.parse(strCurrentVersion).intValue();

                                // Each optional setting below is copied into preferences only when
                                // its key is present, so a value saved earlier survives a response
                                // that leaves it out.
                                if (result.getJSONObject("SystemConfiguration").has(Constants.CoronaStats)&&result.getJSONObject("SystemConfiguration").has(Constants.CoronaStats)) {
                                    CommonFunctions.setPreference(activity, Constants.CoronaStats, result.getJSONObject("SystemConfiguration").getBoolean(Constants.CoronaStats));
                                }
                                if(result.getJSONObject("SystemConfiguration").has(Constants.QuickBloxIdForNotification)){
                                    CommonFunctions.setPreference(activity, Constants.QuickBloxIdForNotification, result.getJSONObject("SystemConfiguration").getString(Constants.QuickBloxIdForNotification));

                                }
                                 if(result.getJSONObject("SystemConfiguration").has(Constants.GeofenceDistance)){
                                     CommonFunctions.setPreference(activity, Constants.GeofenceDistance, result.getJSONObject("SystemConfiguration").getString(Constants.GeofenceDistance));
                                }

                                // The two location tracking settings are saved only as a pair; if
                                // either key is missing, neither is updated.
                                if( result.getJSONObject("SystemConfiguration").has(Constants.GoogleTimeUpdate)&& result.getJSONObject("SystemConfiguration").has(Constants.GoogleDistanceLength)){
                                    CommonFunctions.setPreference(activity, Constants.GoogleTimeUpdate, result.getJSONObject("SystemConfiguration").getString(Constants.GoogleTimeUpdate));
                                    CommonFunctions.setPreference(activity, Constants.GoogleDistanceLength, result.getJSONObject("SystemConfiguration").getString(Constants.GoogleDistanceLength));
                                }



                                // Runs for every response, unlike the key-guarded settings around
                                // it.
                                CommonFunctions.RestrictedIdstosharedittopref(activity, result);



                                if(result.getJSONObject("SystemConfiguration").has(Constants.RestrictedGroupIdBlindCopy)){
                                    CommonFunctions.setPreference(activity, Constants.RestrictedGroupIdBlindCopy, result.getJSONObject("SystemConfiguration").getString(Constants.RestrictedGroupIdBlindCopy));
                                }

                                if(result.getJSONObject("SystemConfiguration").has(Constants.OneToOneChatListSize)){
                                    CommonFunctions.setPreference(activity,Constants.OneToOneChatListSize,result.getJSONObject("SystemConfiguration").getString(Constants.OneToOneChatListSize));
                                }

                                // Only a strictly newer server version brings up a prompt; an
                                // equal or lower one goes straight to custom_impl.
                                if (LatestVerionCode > CurrentVerionCode) {
                                    // ForceUpdateAndroid must equal lowercase "true" exactly; any
                                    // other text, such as "True", gives the optional dialog
                                    // instead.
                                    if (forceUpdateAndroid.equals("true")) {
                                        // The forced dialog can't be cancelled and offers only
                                        // UPDATE, which opens the store; nothing on this path
                                        // calls custom_impl, so the permission and login steps are
                                        // not reached from here.
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                        alertDialogBuilder.setTitle("New update found");
                                        alertDialogBuilder
                                                .setMessage("Check out the new update for this App!\nAvailable now on Google Play.")
                                                .setCancelable(false)
                                                .setPositiveButton("UPDATE",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {

                                                                openPlayStore(activity);

                                                            }

                                                        });
                                        AlertDialog alertDialog = alertDialogBuilder.create();
                                        alertDialog.show();
                                    } else {
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                        alertDialogBuilder.setTitle("New update found");
                                        alertDialogBuilder
                                                .setMessage("Check out the new update for this App!\nAvailable now on Google Play.")
                                                .setCancelable(false)
                                                .setPositiveButton("UPDATE",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {

                                                                openPlayStore(activity);

                                                            }

                                                        })
                                                .setNegativeButton("IGNORE", new DialogInterface.OnClickListener() {
                                                    // IGNORE resumes the normal launch path exactly as
                                                    // if no update were available.
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        custom_impl();
                                                    }
                                                });
                                        AlertDialog alertDialog = alertDialogBuilder.create();
                                        alertDialog.show();

                                    }
                                } else {
                                    custom_impl();

                                }
                            }
                             catch (Exception e) {
                                // Any failure while parsing versions or writing preferences lands
                                // here: a toast appears, no dialog is shown and custom_impl is not
                                // called.
                                e.printStackTrace();
                                Toast.makeText(SplashActivity.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(SplashActivity.this, "Error: " + e, Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void OnFail(String error) {
                        // When the configuration request fails, the user sees a toast and the
                        // launch stops on the splash screen.
                        Toast.makeText(SplashActivity.this, "Error: " + error, Toast.LENGTH_SHORT).show();
                    }

                });

            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(SplashActivity.this, "Error: " + e, Toast.LENGTH_SHORT).show();
        }

    }


    void openPlayStore(Context context) {
        // The store listing is chosen by this app's package name, taken from the given context.
        final String app_package_name = context.getPackageName();
        Log.e(TAG, "openPlayStore: "+app_package_name );
        try {
            // The market: URI needs an installed app that handles it; when none does,
            // startActivity throws ActivityNotFoundException and the https listing page opens
            // instead.
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + app_package_name));
            // FLAG_ACTIVITY_NEW_TASK lets the call work even when the context passed in is not an
            // Activity.
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(appStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        }
    }


}
