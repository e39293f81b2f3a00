package com.developer.pasevascheduler.Config;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.developer.pasevascheduler.AppController;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON request that also sends the signed-in user's access token, since many calls post an
 * empty body and the server identifies the caller from the headers.
 */
public class CustomJsonObjectRequest extends JsonObjectRequest {

    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    /**
     * Content-Type is always JSON. Authorization carries the AccessToken preference and is left
     * out while no token is stored (before login).
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        AppController appController = AppController.getInstance();
        if (appController != null) {
            String accessToken = CommonFunctions.getPreference(appController, Constants.accesstoken, "");
            if (accessToken != null && !accessToken.isEmpty()) {
                headers.put(Constants.authorization, accessToken);
            }
        }
        return headers;
    }
}
