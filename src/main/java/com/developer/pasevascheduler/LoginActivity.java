/*
 * Runs the sign-in screen. On creation it hides the action bar, binds the views, starts the two
 * GPS services and fetches a Firebase messaging token into preferences without waiting for it. The
 * login button checks the two fields, then posts the credentials with the device token and the
 * saved coordinates. On a success result it copies the returned profile and permission flags into
 * preferences and sets up chat through ChatHelper, first registering a chat user through
 * RegisterNewUserTOQB when the reply has no chat id. Registration success leads on to chat setup,
 * while chat success, chat failure and registration failure each close the progress dialog and
 * open the dashboard.
 */
package com.developer.pasevascheduler;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.quickblox.helpers.ChatHelper;
import com.developer.pasevascheduler.quickblox.helpers.RegisterNewUserTOQB;
import com.developer.pasevascheduler.utils.GPSService;
import com.developer.pasevascheduler.utils.GPSTrackService;
import com.developer.pasevascheduler.utils.LocationBaseActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements both chat callback interfaces so the chat setup started after a successful login
 * reports its outcome back to this screen.
 */
public class LoginActivity extends LocationBaseActivity implements RegisterNewUserTOQB.OnQBRegisterNewUserListener, ChatHelper.OnQBChatServicesListener {

    @BindView(R.id.et_username)
    AutoCompleteTextView et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_forgotpassword)
    TextView tv_forgotpassword;
    @BindView(R.id.btn_signup)
    TextView btn_signup;
    /**
     * Holds this activity as the context for toasts, preferences and the web service inside
     * anonymous callbacks, where this would mean the callback object.
     */
    Activity mActivity;
    /**
     * Both listener fields point at this activity once initcomponets has run, and gotoLogin hands
     * them to the chat helpers, so they must be set before any login starts.
     */
    RegisterNewUserTOQB.OnQBRegisterNewUserListener onQBRegisterNewUserListener;
    ChatHelper.OnQBChatServicesListener onQBChatServicesListener;


    @BindView(R.id.imgshowhide1)
    ImageButton imgshowhide1;

    /**
     * True while the password is masked; the eye button flips it each time it switches the field
     * between masked and visible text.
     */
    boolean show = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mActivity = this;
        // setContentView has already run, so ButterKnife.bind inside initcomponets can find the
        // layout's views.
        initcomponets();
    }


    private void initcomponets() {

        // Any exception in this block is only printed, and the setup steps after the failing one
        // are skipped.
        try {


            getSupportActionBar().hide();


            // Fills the annotated view fields and attaches the click handlers for login, sign-up
            // and forgot-password.
            ButterKnife.bind(this);


            // The casts always succeed because the class implements both interfaces.
            this.onQBRegisterNewUserListener = (RegisterNewUserTOQB.OnQBRegisterNewUserListener) this;
            this.onQBChatServicesListener = (ChatHelper.OnQBChatServicesListener) this;

            // GPSService is stopped again in onDestroy; GPSTrackService, started next, is not
            // stopped anywhere in this class.
            Intent mServiceIntent = new Intent(this, GPSService.class);
            startService(mServiceIntent);

            Intent gpsTrackLocation = new Intent(this, GPSTrackService.class);
            startService(gpsTrackLocation);
            // The token arrives later in a callback, so a login sent before it lands uses whatever
            // devicetoken was saved earlier, or an empty string.
            saveFTokeken();

            imgshowhide1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // If the password is currently hidden, make it visible
                    if (show) {
                        // Clears the old background before setting the icon for the visible state.
                        imgshowhide1.setBackgroundResource(0);
                        imgshowhide1.setBackgroundResource(R.drawable.showpass);
                        // Changing the input type can move the cursor, so the next line puts it
                        // back at the end of the typed text.
                        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        et_password.setSelection(et_password.getText().length());
                        // Remember that you pressed show
                        show = false;
                    } else {
                        // Else, it is a visible password, make it a normal password
                        imgshowhide1.setBackgroundResource(0);
                        imgshowhide1.setBackgroundResource(R.drawable.hidepass);
                        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        et_password.setSelection(et_password.getText().length());
                        // Remember that you pressed hide
                        show = true;
                    }


                }
            });

            // Shows the timeout alert only when the launching intent has the extra SessionTimeout
            // with the value SessionTimeout; a missing extra gives null, and the constant-first
            // equals then returns false without throwing.
            String sessionid = getIntent().getStringExtra("SessionTimeout");

            if ("SessionTimeout".equals(sessionid)) {

                CommonFunctions.showAlert(LoginActivity.this, "Paseva", "Session Timeout");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Intent mServiceIntent = new Intent(this, GPSService.class);
            stopService(mServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_signup)
    public void gotoSignUp() {
        try {
            // Opens sign-up only when a network is available; offline, it shows the no-internet
            // toast instead.
            if (CommonFunctions.isNetworkAvailable(LoginActivity.this)) {
                Intent i_signup = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(i_signup);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_forgotpassword)
    public void gotoForgotPassword() {
        try {
            // Same connectivity check as sign-up, here before opening the forgot-password screen.
            if (CommonFunctions.isNetworkAvailable(LoginActivity.this)) {
                Intent i_forgot = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(i_forgot);
            } else {
                Toast.makeText(this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.btn_login)
    public void gotoLogin() {
        try {
            // An offline tap clears the autologin preference. Online, the username is checked
            // before the password, so when both are blank only the username message appears.
            // Values are trimmed, so a field holding only spaces counts as empty.
            if (CommonFunctions.isNetworkAvailable(LoginActivity.this)) {
                if (et_username.getText().toString().trim().length() == 0) {
                    Toast.makeText(mActivity, R.string.error_login1, Toast.LENGTH_SHORT).show();
                    et_username.requestFocus();
                } else if (et_password.getText().toString().trim().length() == 0) {
                    Toast.makeText(mActivity, R.string.error_login2, Toast.LENGTH_SHORT).show();
                    et_password.requestFocus();
                } else {


                    // The body nests the user fields under the Constants.careGiver key, so the
                    // outer object has one entry whose value holds the name, password, token,
                    // device type, coordinates and an autologin of "false".
                    JSONObject jo_user = new JSONObject();
                    JSONObject jo_post = new JSONObject();
                    jo_user.put(Constants.autologin, "false");
                    jo_user.put(Constants.userName, et_username.getText().toString().trim());
                    jo_user.put(Constants.password, et_password.getText().toString().trim());
                    jo_user.put(Constants.devicetoken, CommonFunctions.getPreference(mActivity, Constants.devicetoken, ""));
                    jo_user.put(Constants.devicetype, Constants.android);
                    // Coordinates come from long preferences passed through
                    // CommonFunctions.longBitsToDouble, with zero as the default when no position
                    // was saved.
                    jo_user.put(Constants.latitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(LoginActivity.this,Constants.currentLatitude,(long)0)));
                    jo_user.put(Constants.longitude, CommonFunctions.longBitsToDouble(CommonFunctions.getPreference(LoginActivity.this,Constants.currentLongitude,(long)0)));
                    jo_post.put(Constants.careGiver, jo_user);

                    String URL = PaSevaConfig.SERVICE_URL + PaSevaConfig.Login;

                    // The reply comes back later in OnSuccess or OnFail.
                    new WebService(URL, jo_post, mActivity).getData(new WebService.OnResult() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            try {

                                // Only a status.result equal to Constants.success, ignoring case,
                                // counts as a login; any other value is shown as a toast. A
                                // missing status object or key throws JSONException, which the
                                // catch only prints, so no chat setup or navigation follows.
                                if (result.getJSONObject(Constants.status).getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                    // Each getString below throws if its key is missing, which
                                    // stops the sequence with the preferences before it already
                                    // written.
                                    CommonFunctions.setPreference(mActivity, Constants.autologin, true);
                                    CommonFunctions.setPreference(mActivity, Constants.username, et_username.getText().toString().trim());
                                    CommonFunctions.setPreference(mActivity, Constants.accesstoken, result.getJSONObject(Constants.status).getString(Constants.accesstoken));
                                    CommonFunctions.setPreference(mActivity, Constants.email, result.getJSONObject(Constants.status).getString(Constants.email));
                                    CommonFunctions.setPreference(mActivity, Constants.name, result.getJSONObject(Constants.status).getString(Constants.name));
                                    CommonFunctions.setPreference(mActivity, Constants.Role, result.getJSONObject(Constants.status).getString(Constants.Role));
                                    CommonFunctions.setPreference(mActivity, Constants.isavailable, result.getJSONObject(Constants.status).getString(Constants.isavailable));
                                    CommonFunctions.setPreference(mActivity, Constants.password, et_password.getText().toString().trim());
                                    CommonFunctions.setPreference(mActivity, Constants.profileimage, result.getJSONObject(Constants.status).getString(Constants.profileImage));
                                    CommonFunctions.setPreference(mActivity, Constants.nurseid, result.getJSONObject(Constants.status).getString(Constants.nurseid));
                                    CommonFunctions.setPreference(mActivity, Constants.officeid, result.getJSONObject(Constants.status).getString(Constants.officeid));
                                    CommonFunctions.setPreference(mActivity, "OfficeName", result.getJSONObject(Constants.status).getString("OfficeName"));
                                    CommonFunctions.setPreference(mActivity, Constants.quickbloxid, result.getJSONObject(Constants.status).getString(Constants.quickbloxid));

                                    // Boolean.parseBoolean gives true only for the text true in
                                    // any letter case, so values such as 1, yes or null are stored
                                    // as false.
                                    CommonFunctions.setPreference(mActivity, Constants.IsAllowGroupChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowGroupChat)));
                                    CommonFunctions.setPreference(mActivity, Constants.IsAllowOneToOneChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowOneToOneChat)));
                                    CommonFunctions.setPreference(mActivity, Constants.IsAllowToCreateGroupChat, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowToCreateGroupChat)));


                                    // equalsIgnoreCase compares the whole role, so
                                    // NurseCoordinator never matches this first branch. For
                                    // example, nurse sets IsNurse, NURSECOORDINATOR sets
                                    // IsNurseCoordinator, and any other role clears both. All
                                    // three branches store IsAllowForPatientChatRoom the same way.
                                    if (result.getJSONObject(Constants.status).getString(Constants.Role).equalsIgnoreCase("Nurse")) {

                                        CommonFunctions.setPreference(mActivity, Constants.IsNurse, true);
                                        CommonFunctions.setPreference(mActivity, Constants.IsNurseCoordinator, false);
                                        CommonFunctions.setPreference(mActivity, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));
                                        Log.i("IsNurse", "true");
                                    } else if (result.getJSONObject(Constants.status).getString(Constants.Role).equalsIgnoreCase("NurseCoordinator")) {
                                        CommonFunctions.setPreference(mActivity, Constants.IsNurse, false);
                                        CommonFunctions.setPreference(mActivity, Constants.IsNurseCoordinator, true);
                                        CommonFunctions.setPreference(mActivity, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));
                                        Log.i("IsNurseCoordinator", "true");
                                    } else {
                                        Log.i("IsNurse", "false");
                                        CommonFunctions.setPreference(mActivity, Constants.IsNurse, false);
                                        CommonFunctions.setPreference(mActivity, Constants.IsNurseCoordinator, false);
                                        Log.i("Is Chat", result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom));
                                        CommonFunctions.setPreference(mActivity, Constants.IsAllowForPatientChatRoom, Boolean.parseBoolean(result.getJSONObject(Constants.status).getString(Constants.IsAllowForPatientChatRoom)));

                                    }
                                    // A chat id that is non-empty and is not the literal text null
                                    // is taken as an existing chat account, so chat setup starts
                                    // directly. Otherwise a chat user is first registered with the
                                    // name and nurse id, and onRegisternewuserSuccess goes on to
                                    // the same setup. Both paths open the progress dialog that the
                                    // callbacks below close.
                                    if (result.getJSONObject(Constants.status).getString(Constants.quickbloxid).length() > 0 && !result.getJSONObject(Constants.status).getString(Constants.quickbloxid).equalsIgnoreCase("null") && result.getJSONObject(Constants.status).getString(Constants.quickbloxid) != null) {
                                        CommonFunctions.createProgressBar(mActivity, getResources().getString(R.string.msg_please_wait));
                                        ChatHelper.getInstance().init(mActivity, null, true, onQBChatServicesListener,0);
                                    } else {
                                        CommonFunctions.createProgressBar(mActivity, getResources().getString(R.string.msg_please_wait));
                                        RegisterNewUserTOQB.getInstance().setUpQBUser(mActivity, result.getJSONObject(Constants.status).getString(Constants.name), result.getJSONObject(Constants.status).getString(Constants.nurseid), onQBRegisterNewUserListener);
                                    }


                                } else {
                                    CommonFunctions.ToastMessage(mActivity, result.getJSONObject(Constants.status).getString(Constants.result));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void OnFail(String error) {
                            // A failed request clears autologin and shows a generic server error;
                            // the error text passed in is not shown.
                            CommonFunctions.setPreference(mActivity, Constants.autologin, false);
                            Toast.makeText(mActivity, R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    });


                }
            } else {
                CommonFunctions.setPreference(mActivity, Constants.autologin, false);
                Toast.makeText(LoginActivity.this, R.string.msg_NO_INTERNET_MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }

    @Override
    public void getLocation(Location mLastLocation) {

    }

    @Override
    public void onRegisternewuserSuccess(QBUser qbUser) {
        // Leaves the progress dialog open because chat setup runs next, and its callbacks close
        // it.
        ChatHelper.getInstance().init(this, null, true, onQBChatServicesListener,0);
    }

    @Override
    public void onRegisternewuserFailed() {
        // Registration failure still opens the dashboard, so sign-in does not hang on the chat
        // step.
        CommonFunctions.destroyProgressBar();
        CommonFunctions.changeActivity(mActivity, "DashboardActivity");
        Log.e("9:LoginActivity",this+"onRegisternewuserFailed");
    }

    @Override
    public void onServiceProcessSuccess(ArrayList<QBChatDialog> qbChatDialogs, int ChatType) {
        // Chat setup success and failure end the same way, and the dialog list and chat type
        // passed in are not used here.
        CommonFunctions.destroyProgressBar();
        CommonFunctions.changeActivity(mActivity, "DashboardActivity");
        Log.e("10:LoginActivity",this+"onServiceProcessSuccess");
    }

    @Override
    public void onServiceProcessFailed(String errorMessage) {
        CommonFunctions.destroyProgressBar();
        CommonFunctions.changeActivity(mActivity, "DashboardActivity");
        Log.e("11:LoginActivity",this+"onServiceProcessFailed");
    }


    /**
     * Fetches the current token. A failed task stores nothing, and a success overwrites the
     * devicetoken preference that gotoLogin reads.
     */
    private void saveFTokeken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        CommonFunctions.setPreference(getApplicationContext(), Constants.devicetoken, token);

                    }
                });
    }
}
