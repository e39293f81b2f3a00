/*
 * Uploads one file to a server URL as a multipart POST on a background thread, can show a
 * horizontal progress dialog, and reports the server's JSON reply to a listener. onPreExecute
 * builds the dialog on the UI thread. doInBackground runs uploadFile, whose entity callback turns
 * bytes sent into a percentage that onProgressUpdate shows. onPostExecute closes the dialog and
 * parses the reply, giving the listener either the returned file name or a server-error message.
 * The context must be an Activity, because onPostExecute casts it.
 */
package com.developer.pasevascheduler.Config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import com.developer.pasevascheduler.R;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class FileUpload extends AsyncTask<String, String, String> {

    /**
     * Implementation : [activity] implements "OnFileUploadListener".
     * onSucceedToFileUploadListener(String directoryName)
     * onFaildToFileUploadListener(String eMsg)
     */
    public static final String NO_RESPONSE = "error_in_response";
    String TAG = getClass().getName();
    Context context;
    OnFileUploadListener listener;
    File file;
    Settings.Global global;
    String pMsg;
    boolean isShowPrograssBar = true;
    ProgressDialog mProgress;
    String serverURL;
    JSONObject postData;
    /**
     * Stays 0 until uploadFile reads the entity length, which happens before the request is sent,
     * so the progress callback divides by the real size.
     */
    long totalSize = 0;


    /**
     * The progress dialog is shown by default; the other constructor lets the caller turn it off.
     */
    public FileUpload(Context context, File file, String serverURL, OnFileUploadListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.file = file;
        this.pMsg = context.getString(R.string.msg_please_wait);
        this.serverURL=serverURL;
    }

    public FileUpload(Context context, File file,String serverURL, boolean isShowPrograssBar, OnFileUploadListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.file = file;
        this.isShowPrograssBar = isShowPrograssBar;
        this.pMsg = context.getString(R.string.msg_please_wait);
        this.serverURL=serverURL;
    }

    @Override
    protected void onPreExecute() {
        if (isShowPrograssBar) {

            // The dialog is built only if none exists yet, so setup runs once for each task.
            if (mProgress==null) {
                mProgress = new ProgressDialog(context);
                mProgress.setCancelable(false);
                mProgress.setMessage(context.getString(R.string.msg_please_wait));
                mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgress.setProgress(0);
                mProgress.setMax(100);
            }

            // Cancel dismisses the dialog and calls cancel(true), which interrupts the worker;
            // AsyncTask then skips onPostExecute, so the listener gets no callback.
            mProgress.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            mProgress.dismiss();
                            cancel(true);
                        }
                    }
            );

            mProgress.show();

        }
    }
    @Override
    protected String doInBackground(String... params) {
        try {
            // Any exception that escapes uploadFile turns into null, and onPostExecute returns
            // early on null without calling the listener.
            return uploadFile();
        }
        catch (Exception e) {
            Log.e("Background Task",e.toString());
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        try {
            // Progress arrives as a string and is parsed back to an int; a value that cannot be
            // parsed is printed and ignored.
            if (isShowPrograssBar) {
                mProgress.show();
                mProgress.setProgress(Integer.parseInt(progress[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String uploadFile() {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(serverURL);
        String responseString = null;

        try {
            AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                    new AndroidMultiPartEntity.ProgressListener() {

                        @Override
                        public void transferred(long num) {

                            // The float casts prevent integer division. For example, 512000 bytes
                            // sent of 2048000 gives 0.25 × 100 = 25; integer division would stay
                            // at 0 until the last byte.
                            int prog=(int) (((float)num / (float)totalSize) * 100);

                            publishProgress(String.valueOf(prog));
                        }

                    });


            // The file is always sent under the part name "image", whatever its type.
            entity.addPart("image", new FileBody(file));

            // This must come before execute, since the progress callback reads totalSize while the
            // body is being written.
            totalSize = entity.getContentLength();
            Logger.debugE("totalsize",""+totalSize);
            httppost.setEntity(entity);

            // Making server call
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity r_entity = response.getEntity();

            // Only status 200 returns the body. Any other status returns a plain-text message,
            // which fails JSON parsing in onPostExecute and leads to the server-error callback.
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                // Server response
                responseString = EntityUtils.toString(r_entity);
            } else {
                responseString = "Error occurred! Http Status Code: "
                        + statusCode;
            }

        } catch (ClientProtocolException e) {
            // Protocol and I/O failures are returned as the exception text rather than thrown, so
            // they reach onPostExecute and fail JSON parsing the same way.
            responseString = e.toString();
        } catch (IOException e) {
            responseString = e.toString();
        } finally {
            // Shutting down in finally releases the connection whether the call succeeded, failed
            // or threw.
            httpclient.getConnectionManager().shutdown();
        }

        return responseString;

    }

    @Override
    protected void onPostExecute(String response) {
        // If the activity has been destroyed, nothing else runs: the dialog is not dismissed and
        // the listener is not called.
        if(((Activity) context).isDestroyed())return;
        if (isShowPrograssBar) {
            if (mProgress != null && mProgress.isShowing())
                mProgress.dismiss();
        }

        if (response == null)
            return;

        Logger.debugE(TAG, "API Response : " + response.trim());
        // A reply equal to NO_RESPONSE, ignoring case and surrounding whitespace, calls neither
        // listener method.
        if (!response.trim().equalsIgnoreCase(NO_RESPONSE)) {
            try {
                JSONObject jsonObject = new JSONObject(response.trim());
                jsonObject.getJSONObject(Constants.result);
                // Success requires result.message to equal Constants.success, ignoring case; the
                // result's file-name field is then passed on. A missing key throws, and the catch
                // below reports a server error.
                if(jsonObject.getJSONObject(Constants.result).getString(Constants.message).equalsIgnoreCase(Constants.success)) {
                    listener.onSucceedToFileUploadListener(jsonObject.getJSONObject(Constants.result).getString(Constants.fileName));
                }else{
                    listener.onFaildToFileUploadListener(context.getString(R.string.msg_server_error));
                }

            } catch (Exception e) {
                e.printStackTrace();
                listener.onFaildToFileUploadListener(context.getString(R.string.msg_server_error));
            }
        }
    }

    /**
     * Callback for the upload outcome: a file name on success, or a message string on failure.
     */
    public interface OnFileUploadListener {
        void onSucceedToFileUploadListener(String directoryName);
        void onFaildToFileUploadListener(String eMsg);
    }

}
