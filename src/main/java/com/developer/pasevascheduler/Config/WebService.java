/*
 * Sends one JSON request to the web service through the app's shared Volley queue and reports the
 * outcome through the OnResult callback. A caller builds an instance with a url, a body and a
 * context, then calls one of the getData methods. Each stores the callback, may show a wait
 * dialog, and queues a CustomJsonObjectRequest. That request's listeners are the two fields at the
 * end, which close the dialog and forward to the stored callback. A second call on the same
 * instance before the first answers replaces the callback that both responses reach.
 */
package com.developer.pasevascheduler.Config;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.developer.pasevascheduler.AppController;
import com.developer.pasevascheduler.R;

import org.json.JSONObject;

public class WebService {

    Context context;
    String serviceUrl = "";
    JSONObject jsonObject;
    /**
     * Defaults to true; only the boolean constructor can turn it off. Both listeners check it
     * again, so the dialog is closed only when one was opened.
     */
    boolean isShowProgressBar = true;
    OnResult onResult;
    JSONObject trackObject;

    public interface OnResult {
        public void OnSuccess(JSONObject response);

        public void OnFail(String errorMessage);
    }

    public WebService(String url, JSONObject jsonObject, Context context) {
        this.serviceUrl = url;
        this.jsonObject = jsonObject;
        this.context = context;
    }

    /**
     * Keeps the extra tracking object in trackObject; the progress dialog keeps its default of
     * shown.
     */
    public WebService(String url, JSONObject jsonObject_Body, JSONObject jsonObject_track, Context context) {
        this.serviceUrl = url;
        this.jsonObject = jsonObject_Body;
        this.trackObject = jsonObject_track;
        this.context = context;
    }

    public WebService(String url, JSONObject jsonObject, boolean isShowProgressBar, Context context) {
        this.serviceUrl = url;
        this.jsonObject = jsonObject;
        this.isShowProgressBar = isShowProgressBar;
        this.context = context;
    }

    // the request is sent with the method that is passed
    public void getData(int Method, final OnResult onResult) {
        // Method is a Volley Request.Method constant such as Request.Method.GET. Unlike the
        // one-argument getData, this overload also logs the url and body.
        try {
            this.onResult = onResult;
            if (isShowProgressBar)
                CommonFunctions.createProgressBar(context, context.getString(R.string.msg_please_wait));  //show progress bar

            CustomJsonObjectRequest jsonObjReq = new CustomJsonObjectRequest(Method, serviceUrl,
                    jsonObject, RSJsonObjectListener, REsErrorListener);

            // Each attempt waits 30000 ms, with one retry. With the default backoff multiplier of
            // 1, the retry's timeout doubles to 60000 ms, so a silent server is given up on after
            // about 90 seconds.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            Logger.debugE("jsonObjReq url--->", serviceUrl + " jsondata\n "+jsonObject);
            // Without the application instance nothing is queued, and OnFail is called at once,
            // before this method returns.
            if (AppController.getInstance() != null)
                AppController.getInstance().addToRequestQueue(jsonObjReq);
            else
                onResult.OnFail(context.getString(R.string.msg_server_error));   //print server Error
        } catch (Exception e) {
            // A failure while building or queuing shows a toast, and neither callback method is
            // called.
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always sends a POST and logs nothing.
     */
    public void getData(final OnResult onResult) {
        try {
            this.onResult = onResult;
            if (isShowProgressBar)
                CommonFunctions.createProgressBar(context, context.getString(R.string.msg_please_wait));  //show progress bar

            CustomJsonObjectRequest jsonObjReq = new CustomJsonObjectRequest(Request.Method.POST, serviceUrl,
                    jsonObject, RSJsonObjectListener, REsErrorListener);

            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            if (AppController.getInstance() != null)
                AppController.getInstance().addToRequestQueue(jsonObjReq);
            else
                onResult.OnFail(context.getString(R.string.msg_server_error));   //print server Error
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as getData(OnResult), but it also logs the request. The dialog still depends only
     * on isShowProgressBar.
     */
    public void getBackgroundData(final OnResult onResult) {
        try {
            this.onResult = onResult;
            if (isShowProgressBar)
                CommonFunctions.createProgressBar(context, context.getString(R.string.msg_please_wait));  //show progress bar

            CustomJsonObjectRequest jsonObjReq = new CustomJsonObjectRequest(Request.Method.POST, serviceUrl,
                    jsonObject, RSJsonObjectListener, REsErrorListener);

            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Logger.debugE("jsonObjReq url--->", serviceUrl + " jsondata\n "+jsonObject);
            if (AppController.getInstance() != null)
                AppController.getInstance().addToRequestQueue(jsonObjReq);
            else
                onResult.OnFail(context.getString(R.string.msg_server_error));   //print server Error
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e, Toast.LENGTH_SHORT).show();
        }
    }


    Response.Listener<JSONObject> RSJsonObjectListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            // The dialog is closed before the callback runs. An exception thrown inside OnSuccess
            // is caught here and only printed, so OnFail is not called for it.
            try {
                if(isShowProgressBar)
                    CommonFunctions.destroyProgressBar();  //disable progress bar
                onResult.OnSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    Response.ErrorListener REsErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The user sees the error as a toast, and the callback gets the same "Error: " text
            // built from the VolleyError.
            try {
                if(isShowProgressBar)
                    CommonFunctions.destroyProgressBar();  //disable progress bar
                Toast.makeText(context, "Error: " + error, Toast.LENGTH_SHORT).show();
                VolleyLog.d("", "Error: " + error.getMessage());
                onResult.OnFail("Error: " + error);
            } catch (Exception e) {
                Toast.makeText(context, "Error: " + e, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    };


}
