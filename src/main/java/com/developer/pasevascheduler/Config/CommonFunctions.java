package com.developer.pasevascheduler.Config;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.utils.GPSService;
import com.developer.pasevascheduler.utils.GPSTrackService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by every screen: preferences, the one progress dialog, navigation,
 * messages, images, dates and device details.
 */
public final class CommonFunctions {

    /**
     * The progress dialog shared by all callers. A screen and WebService often both create it for
     * the same call, so a second create reuses it and a second destroy does nothing.
     */
    private static Dialog progressDialog;
    private static TextView progressText;

    private CommonFunctions() {
    }

    /*
     * SharedPreferences: every value lives in the one file named Constants.SHARED_PREF.
     */

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static boolean getPreference(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static int getPreference(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static long getPreference(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setPreference(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setPreference(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void setPreference(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Coordinates are stored as long preferences holding the double's bits.
     */
    public static long doubleToLongBits(double value) {
        return Double.doubleToRawLongBits(value);
    }

    public static double longBitsToDouble(long bits) {
        return Double.longBitsToDouble(bits);
    }

    /*
     * Restricted chat groups: each pair is (group dialog ids, user names allowed to read them).
     */

    private static String[][] restrictedGroupKeys() {
        return new String[][]{
                {Constants.RestrictedGroupId, Constants.RestrictedGroupAccessIds},
                {Constants.RestrictedGroupIdForCAYC, Constants.RestrictedGroupAccessIdsForCAYC},
                {Constants.RestrictedGroupIdForCASD, Constants.RestrictedGroupAccessIdsForCASD},
                {Constants.RestrictedGroupIdForArizona, Constants.RestrictedGroupAccessIdsForArizona},
                {Constants.RestrictedGroupIdForMN, Constants.RestrictedGroupAccessIdsForMN},
                {Constants.RestrictedGroupIdForIL, Constants.RestrictedGroupAccessIdsForIL},
                {Constants.RestrictedGroupIdForMA, Constants.RestrictedGroupAccessIdsForMA},
                {Constants.RestrictedGroupIdForNevada, Constants.RestrictedGroupAccessIdsForNevada},
                {Constants.RestrictedGroupIdForFL, Constants.RestrictedGroupAccessIdsForFL},
                {Constants.RestrictedGroupIdForOH, Constants.RestrictedGroupAccessIdsForOH},
                {Constants.RestrictedGroupIdBlindCopy, Constants.RestrictedGroupAccessIdsForBlindCopy}
        };
    }

    /**
     * Copies every restricted group id and access list found in the GetSystemConfiguration
     * response (under "SystemConfiguration") to the same-named preferences. A JSON array is stored
     * as comma-separated text.
     */
    public static void RestrictedIdstosharedittopref(Context context, JSONObject response) {
        try {
            JSONObject config = response.optJSONObject(Constants.SystemConfiguration);
            if (config == null) {
                config = response;
            }
            for (String[] pair : restrictedGroupKeys()) {
                for (String key : pair) {
                    if (config.has(key) && !config.isNull(key)) {
                        Object value = config.get(key);
                        String text;
                        if (value instanceof JSONArray) {
                            JSONArray array = (JSONArray) value;
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    builder.append(",");
                                }
                                builder.append(array.optString(i));
                            }
                            text = builder.toString();
                        } else {
                            text = String.valueOf(value);
                        }
                        setPreference(context, key, text);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the user names allowed to read the dialog when it is one of the restricted groups,
     * or an empty list when the dialog is not restricted.
     */
    public static List<String> getRestrictedGroupIdsonly(Context context, String dialogId) {
        List<String> accessIds = new ArrayList<>();
        if (dialogId == null || dialogId.trim().isEmpty()) {
            return accessIds;
        }
        for (String[] pair : restrictedGroupKeys()) {
            List<String> groupIds = splitIds(getPreference(context, pair[0], ""));
            if (groupIds.contains(dialogId.trim())) {
                accessIds.addAll(splitIds(getPreference(context, pair[1], "")));
            }
        }
        return accessIds;
    }

    private static List<String> splitIds(String text) {
        List<String> ids = new ArrayList<>();
        if (text == null) {
            return ids;
        }
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /*
     * Network, navigation and messages.
     */

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens com.developer.pasevascheduler.&lt;simpleClassName&gt; and finishes the calling screen.
     */
    public static void changeActivity(Activity activity, String simpleClassName) {
        try {
            Class<?> target = Class.forName("com.developer.pasevascheduler." + simpleClassName);
            activity.startActivity(new Intent(activity, target));
            activity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void ToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Transition used when a screen is left or another one is opened.
     */
    public static void showActivityAnimation(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Transition used when a screen comes in.
     */
    public static void showAnimation(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Disables the view for one second so a second tap does not run the action twice.
     */
    public static void avoidDoubleClicks(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    /*
     * Progress dialogs.
     */

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the shared progress dialog with the message. When it is already showing on the same
     * screen only the message changes; one left on another screen is replaced. Does nothing
     * without a running activity.
     */
    public static void createProgressBar(Context context, String message) {
        try {
            Activity activity = findActivity(context);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()
                    && progressDialog.getOwnerActivity() == activity) {
                progressText.setText(message);
                return;
            }
            destroyProgressBar();
            View view = activity.getLayoutInflater().inflate(R.layout.activity_custom_progressbar, null);
            TextView text = view.findViewById(R.id.txtProgress);
            text.setText(message);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setOwnerActivity(activity);
            // Back still closes it, since some failure paths never destroy it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            progressDialog = dialog;
            progressText = text;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the shared progress dialog; safe to call when none is showing.
     */
    public static void destroyProgressBar() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
        progressText = null;
    }

    /**
     * A builder for a separate progress dialog with the same layout; the caller creates, shows
     * and dismisses it.
     */
    public static AlertDialog.Builder getDialogProgressBar(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.activity_custom_progressbar, null);
        TextView text = view.findViewById(R.id.txtProgress);
        text.setText(R.string.msg_please_wait);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        return builder;
    }

    /*
     * Images and files.
     */

    /**
     * Decodes the image file scaled down by a power of two so it is not much larger than
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * PNG bytes of the bitmap as Base64 text on one line.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * File path of a picked media Uri, read from the MediaStore DATA column; a file Uri gives its
     * own path. Null when no path is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Empties the app's cache folder.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        }
        return false;
    }

    /*
     * Location.
     */

    /**
     * Starts or stops both location services.
     */
    public static void startStopLocationService(Activity activity, boolean start) {
        try {
            Intent gpsService = new Intent(activity, GPSService.class);
            Intent gpsTrackService = new Intent(activity, GPSTrackService.class);
            if (start) {
                activity.startService(gpsService);
                activity.startService(gpsTrackService);
            } else {
                activity.stopService(gpsService);
                activity.stopService(gpsTrackService);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Straight-line distance in metres between two points.
     */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    /*
     * Dates.
     */

    /**
     * The current time as "HH:mm" (24-hour).
     */
    public static String getcurrenttime() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /**
     * True when the "MM/dd/yyyy" date is today; false for any other day or unreadable text.
     */
    public static boolean comparetocurrentdate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date parsed = format.parse(date.trim());
            return format.format(parsed).equals(format.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The moment one month before now, in Unix seconds.
     */
    public static long getDateFromOneMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Turns a UTC "MM/dd/yyyy hh:mm:ss a" date-time into the same format in the device's time
     * zone.
     */
    public static String utctolocal(String utcDateTime) throws ParseException {
        SimpleDateFormat utcFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = utcFormat.parse(utcDateTime);
        SimpleDateFormat localFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(date);
    }

    /**
     * Formats Unix seconds with the pattern in the device's time zone.
     */
    public static String convertUnixTime(String pattern, long unixSeconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(unixSeconds * 1000L));
    }

    /*
     * Values and device details.
     */

    /**
     * True for "true" in any letter case or "1".
     */
    public static boolean getBooleanString(String value) {
        return value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equals("1"));
    }

    public static String getDeviceOEMBuildNumber() {
        return Build.DISPLAY;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
