/*
 * Registers the app's own user with QuickBlox and reports the resulting ID to the app's server.
 * setUpQBUser stores the listener and builds the user, and registerNupdateToDB signs it up. When
 * the login is already taken, it looks up the existing account instead. Both paths end in
 * doRequestForUpdateQBId, which posts the ID and, on a success result, saves it in preferences and
 * calls the listener.
 */
package com.developer.pasevascheduler.quickblox.helpers;

import android.app.Activity;
import android.os.Bundle;

import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.utils.Debugger;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.LogLevel;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import org.json.JSONObject;

public class RegisterNewUserTOQB {
    private static final String TAG = "RegisterNewUserTOQB";

    private static RegisterNewUserTOQB instance;
    AppController globals = (AppController) AppController.getContext();
    Activity activity;
    /**
     * Set by setUpQBUser and shared by every caller of the singleton, so a later setUpQBUser call
     * replaces the listener for a pending request. Callbacks call it without a null check.
     */
    OnQBRegisterNewUserListener onQBRegisterNewUserListener;

    /**
     * Synchronized lazy creation; the QuickBlox log level, chat debug flag and chat configuration
     * are applied only when the instance is first built.
     */
    public static synchronized RegisterNewUserTOQB getInstance() {
        if (instance == null) {

            QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
            QBChatService.setDebugEnabled(true);
            QBChatService.setConfigurationBuilder(ChatHelper.buildChatConfigs());

            instance = new RegisterNewUserTOQB();
        }
        return instance;
    }

    public void registerNupdateToDB(final Activity activity, final QBUser qbUser) {

        ChatHelper.getInstance().signUpQBUser(qbUser, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbuser, Bundle bundle) {
                // On a fresh sign-up, the user object returned by the server, carrying its new ID,
                // is passed on.
                doRequestForUpdateQBId(activity, qbuser.getId(), qbuser);
            }

            @Override
            public void onError(QBResponseException e) {


                Debugger.debugE(TAG, e.getMessage());

                // Only the login-taken status leads to a lookup of the existing account; any other
                // sign-up error is logged and the listener gets no callback.
                if (e.getHttpStatusCode() == Constants.IM_err_qb_login_taken) {
                    //USER ALREADY REGISTERED ON QB SERVER, CHECK HIS ID FROM QB SERVER
                    ChatHelper.getInstance().getExistingQBUser(qbUser, new QBEntityCallback<QBUser>() {
                        @Override
                        public void onSuccess(QBUser qbuser, Bundle bundle) {
                            // Here the locally built qbUser is handed on together with the
                            // looked-up ID, not the user returned by the lookup.
                            doRequestForUpdateQBId(activity, qbuser.getId(), qbUser);
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            Debugger.debugE(TAG, e.getMessage());
                            onQBRegisterNewUserListener.onRegisternewuserFailed();
                            globals.errorLog(TAG, "registerNupdateToDB", e.getMessage());
                        }
                    });
                }

            }


        });


    }

    public interface OnQBRegisterNewUserListener {

        void onRegisternewuserSuccess(QBUser qbUser);

        void onRegisternewuserFailed();
    }

    /**
     * Login and email are both filled from the stored email preference; name becomes the full
     * name.
     */
    public void setUpQBUser(Activity activity, String name, String userId, OnQBRegisterNewUserListener onQBRegisterNewUserListener) {

        this.onQBRegisterNewUserListener = onQBRegisterNewUserListener;

        QBUser qbUser = new QBUser();
        qbUser.setFullName(name);
        qbUser.setLogin(CommonFunctions.getPreference(activity,Constants.email,""));
        qbUser.setPassword("<QB_USER_PASSWORD>");
        qbUser.setEmail(CommonFunctions.getPreference(activity,Constants.email,""));

        registerNupdateToDB(activity, qbUser);
    }


    //updating QBId to server

    public void doRequestForUpdateQBId(final Activity activity, final Integer qbId, final QBUser qbUser) {
        // Without a network connection it returns at once and the listener is never called.
        if (!CommonFunctions.isNetworkAvailable(activity)) {
            return;
        }

        try {
            JSONObject postData = new JSONObject();
            JSONObject userData = new JSONObject();
            // The server's user-id field is filled from the stored access token.
            userData.put(Constants.userid, CommonFunctions.getPreference(activity,Constants.accesstoken,""));
            userData.put(Constants.quickbloxid, String.valueOf(qbId));

            // User fields are nested under the careGiver key, so a qbId of 123 is sent as
            // quickbloxid "123" inside that object, using the key names held in Constants.
            postData.put(Constants.careGiver, userData);

            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.UpdateQuickbloxId;
            new WebService(url, postData, false, activity).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        Debugger.debugE("response : ", "" + response.toString());
                        // Only a result equal to the success value, ignoring case, saves the ID
                        // and notifies the listener; a missing or different result ends with no
                        // callback.
                        if (response.has(Constants.result)) {
                            if (response.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                // The ID is stored before the listener runs, so the listener can
                                // already read it from preferences.
                                CommonFunctions.setPreference(activity,Constants.quickbloxid,String.valueOf(qbId));
                                onQBRegisterNewUserListener.onRegisternewuserSuccess(qbUser);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached when reading the response throws, and also when the success
                        // callback itself throws.
                        onQBRegisterNewUserListener.onRegisternewuserFailed();
                    }
                }

                @Override
                public void OnFail(String response) {
                    Debugger.debugE("err : ", "" + activity.getResources().getString(R.string.server_error));
                    onQBRegisterNewUserListener.onRegisternewuserFailed();
                    globals.errorLog(TAG, "doRequestForUpdateQBId", response);
                }
            });

        } catch (Exception e) {
            // Exceptions from building the JSON body or starting the request are reported as a
            // failure.
            e.printStackTrace();
            onQBRegisterNewUserListener.onRegisternewuserFailed();
        }
    }
}
