/*
 * Sends a chat push request to the app's server: sendPush packs the user id, QBId, dialog id,
 * message, user name, chat type and group name into a JSON object nested under the care-giver key
 * and posts it through WebService. getInstance supplies a lazily created singleton as the entry
 * point. Nothing is returned to the caller, and failures are only logged.
 */
package com.developer.pasevascheduler.service;

import android.content.Context;
import android.util.Log;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;

import org.json.JSONObject;

public class PushNotification {
    private final static String TAG = PushNotification.class.getSimpleName();
    private static PushNotification instance;

    /**
     * synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized PushNotification getInstance() {
        if (instance == null) {
            instance = new PushNotification();
        }
        return instance;
    }

    public void sendPush(final Context context, String UserId, String QBId, String DialogId, String Msg,String username,String chattype,String groupname) {
        // Offline, the push is dropped silently, with no retry.
        if (!CommonFunctions.isNetworkAvailable(context)) {
            return;
        }

        try {
            JSONObject data = new JSONObject();
            JSONObject payload = new JSONObject();
            // org.json's put with a null value removes the key instead of storing it, so any null
            // argument is simply left out of the payload.
            data.put(Constants.userid, UserId);
            data.put(Constants.QBId, QBId);
            data.put(Constants.dialogid, DialogId);
            data.put(Constants.Msg, Msg);
            data.put(Constants.userName, username);
            data.put(Constants.Type, chattype);
            data.put(Constants.groupName, groupname);
            payload.put(Constants.careGiver, data);
            String url = PaSevaConfig.SERVICE_URL + PaSevaConfig.SendPushNotificationForChat;

            new WebService(url, payload, false, context).getData(new WebService.OnResult() {

                @Override
                public void OnSuccess(JSONObject result) {
                    try {
                        result.has(Constants.result);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void OnFail(String error) {
                    // A failure is only logged; the caller is not told.
                    Log.e("err : ", "" + error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
