/*
 * Registers another user with QuickBlox, using an ID, email and name supplied by the caller, and
 * reports that user's QuickBlox ID to the app's server. setUpQBUser stores the listener and builds
 * the user. registerNupdateToDB signs it up, or looks up the existing account when the login is
 * taken. doRequestForUpdateQBId then posts the ID. Unlike the own-user flow, the caller's user_id
 * is sent instead of a stored token, nothing is saved in preferences, and any non-success response
 * reports failure.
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

public class RegisterOpponentUserTOQB {
    private static final String TAG = "RegisterOpponentUserTOQB";

    private static RegisterOpponentUserTOQB instance;
    AppController globals = (AppController) AppController.getContext();
    Activity activity;
    /**
     * One shared field: a second setUpQBUser call replaces the listener for any request still
     * pending, and callbacks call it without a null check.
     */
    OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener;

    /**
     * Synchronized lazy creation; the QuickBlox log level, chat debug flag and chat configuration
     * are applied only when the instance is first built.
     */
    public static synchronized RegisterOpponentUserTOQB getInstance() {
        if (instance == null) {

            QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
            QBChatService.setDebugEnabled(true);
            QBChatService.setConfigurationBuilder(ChatHelper.buildChatConfigs());

            instance = new RegisterOpponentUserTOQB();
        }
        return instance;
    }

    public void registerNupdateToDB(final Activity activity, final QBUser qbUser, final String user_id) {

        ChatHelper.getInstance().signUpQBUser(qbUser, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbuser, Bundle bundle) {
                // user_id is carried through unchanged, so the server record for that user
                // receives the new QuickBlox ID.
                doRequestForUpdateQBId(activity, qbuser.getId(), qbuser,user_id);
            }

            @Override
            public void onError(QBResponseException e) {


                Debugger.debugE(TAG, e.getMessage());

                // Only the login-taken status triggers a lookup; other sign-up errors are only
                // logged and the listener receives no callback.
                if (e.getHttpStatusCode() == Constants.IM_err_qb_login_taken) {
                    //USER ALREADY REGISTERED ON QB SERVER, CHECK HIS ID FROM QB SERVER
                    ChatHelper.getInstance().getExistingQBUser(qbUser, new QBEntityCallback<QBUser>() {
                        @Override
                        public void onSuccess(QBUser qbuser, Bundle bundle) {
                            // The lookup's ID is paired with the locally built qbUser, which is
                            // what the listener later receives.
                            doRequestForUpdateQBId(activity, qbuser.getId(), qbUser,user_id);
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            Debugger.debugE(TAG, e.getMessage());
                            onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
                            globals.errorLog(TAG, "doRequestForUpdateQBId", e.getMessage());
                        }
                    });
                }

            }


        });


    }

    public interface OnQBRegisterOpponentUserListener {

        void onRegisterOpponentUserSuccess(QBUser qbUser);

        void onRegisterOpponentUserFailed();
    }

    public void setUpQBUser(Activity activity, String user_id,String login_email, String opponent_name, OnQBRegisterOpponentUserListener onQBRegisterOpponentUserListener) {

        this.onQBRegisterOpponentUserListener = onQBRegisterOpponentUserListener;

        QBUser qbUser = new QBUser();
        qbUser.setFullName(opponent_name);
        // The supplied email serves as both login and email, so registering the same email again
        // takes the login-taken path.
        qbUser.setLogin(login_email);
        qbUser.setPassword("<QB_USER_PASSWORD>");
        qbUser.setEmail(login_email);

        registerNupdateToDB(activity, qbUser, user_id);
    }


    //updating QBId to server

    public void doRequestForUpdateQBId(final Activity activity, final Integer qbId, final QBUser qbUser,String user_id) {
        // With no network it returns without calling the listener.
        if (!CommonFunctions.isNetworkAvailable(activity)) {
            return;
        }

        try {
            JSONObject postData = new JSONObject();
            JSONObject userData = new JSONObject();
            // Sends the caller's user_id: for user_id "42" and qbId 7, the careGiver object
            // carries userid "42" and quickbloxid "7" under the key names held in Constants.
            userData.put(Constants.userid, user_id);
            userData.put(Constants.quickbloxid, String.valueOf(qbId));

            postData.put(Constants.careGiver, userData);

            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.UpdateQuickbloxId;
            new WebService(url, postData, false, activity).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        // Success is reported only for a result equal to the success value,
                        // ignoring case; a different or missing result reports failure.
                        if (response.has(Constants.result)) {
                            if (response.getString(Constants.result).equalsIgnoreCase(Constants.success)) {
                                onQBRegisterOpponentUserListener.onRegisterOpponentUserSuccess(qbUser);
                            } else {
                                onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
                            }
                        } else {
                            onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Also reached if reading the response or the success callback throws.
                        onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
                    }
                }

                @Override
                public void OnFail(String response) {
                    Debugger.debugE("err : ", "" + activity.getResources().getString(R.string.server_error));
                    onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
                    globals.errorLog(TAG, "doRequestForUpdateQBId", response);
                }
            });

        } catch (Exception e) {
            // Exceptions while building the body or starting the request are reported as a
            // failure.
            e.printStackTrace();
            onQBRegisterOpponentUserListener.onRegisterOpponentUserFailed();
        }
    }
}
