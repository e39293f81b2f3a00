/*
 * Registers through GPSService.requestUpdates like the plain location service, but handles a fix
 * only while the isLocationTracking preference is on. Each handled fix updates the track
 * coordinate preferences, is added as a "Driving" row, and then triggers sendStoredLocations. That
 * method posts every stored row together with the patient request and nurse ids. The static
 * sending flag allows only one request out at a time.
 */
package com.developer.pasevascheduler.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;
import com.developer.pasevascheduler.Config.PaSevaConfig;
import com.developer.pasevascheduler.Config.WebService;
import com.developer.pasevascheduler.database.DB;
import com.developer.pasevascheduler.model.LocationData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Live tracking: while a request is being driven (isLocationTracking), every fix is kept in the
 * local location table and the stored fixes are sent to the server; the sent ones leave the table
 * once they arrive, and fixes taken offline go with the next send.
 */
public class GPSTrackService extends Service implements LocationListener {

    /**
     * Kept from requestUpdates so onDestroy can unregister; null when there is no location
     * service.
     */
    LocationManager locationManager;

    /**
     * True while a send waits for its answer; fixes taken meanwhile stay stored for the next one.
     */
    static boolean sending = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = GPSService.requestUpdates(this, this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // With tracking off a fix is dropped rather than stored, so nothing from that time is ever
        // sent.
        if (!CommonFunctions.getPreference(this, Constants.isLocationTracking, false)) {
            return;
        }
        CommonFunctions.setPreference(this, Constants.currentTrackLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
        CommonFunctions.setPreference(this, Constants.currentTrackLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
        LocationData data = new LocationData();
        data.setLat(String.valueOf(location.getLatitude()));
        data.setLongt(String.valueOf(location.getLongitude()));
        // Device-local time, month first, on a 24-hour clock, formatted with the US locale so the
        // digits don't follow the device language.
        data.setDatetime(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()));
        data.setStatus("Driving");
        DB db = new DB(this);
        db.addLocation(data);
        // The DB helper made here is passed on, so the answer callback reads and rewrites the
        // table through the same object.
        sendStoredLocations(this, db);
    }

    static void sendStoredLocations(Context context, final DB db) {
        // While a send is out or the device is offline, the new row just waits in the table; a
        // later fix triggers the send that carries it.
        if (sending || !CommonFunctions.isNetworkAvailable(context)) {
            return;
        }
        try {
            List<LocationData> stored = db.getAllLocationsData();
            JSONArray list = new JSONArray();
            for (LocationData data : stored) {
                JSONObject item = new JSONObject();
                item.put(Constants.CurrentLatitude, data.getLat());
                item.put(Constants.CurrentLongitude, data.getLongt());
                item.put(Constants.TrackingDateTime, data.getDatetime());
                item.put(Constants.DrivingStatus, data.getStatus());
                list.put(item);
            }
            JSONObject tracking = new JSONObject();
            tracking.put(Constants.PatientRequestId, CommonFunctions.getPreference(context, Constants.patientRequestIdKey, ""));
            tracking.put(Constants.NurseId, CommonFunctions.getPreference(context, Constants.nurseid, ""));
            tracking.put(Constants.LocationdataList, list);
            JSONObject body = new JSONObject();
            body.put(Constants.LocationTracking, tracking);
            // Set only once the body is built; if creating or starting the request throws, the
            // catch below resets it.
            sending = true;
            new WebService(PaSevaConfig.SERVICE_URL + PaSevaConfig.CareGiverLocationTrackingData_V1, body, false, context).getData(new WebService.OnResult() {
                @Override
                public void OnSuccess(JSONObject response) {
                    sending = false;
                    // only the sent fixes go; those stored while the send was under way stay
                    List<LocationData> now = db.getAllLocationsData();
                    db.deleteAllLocation();
                    // Worked example: 3 rows were sent and 2 were added while waiting, so now has
                    // 5; all are deleted and rows 3 and 4 are added back. Math.min makes the slice
                    // empty when the table now holds fewer rows than were sent.
                    for (LocationData data : now.subList(Math.min(stored.size(), now.size()), now.size())) {
                        db.addLocation(data);
                    }
                }

                @Override
                public void OnFail(String errorMessage) {
                    // All rows stay in the table, so the next send repeats them along with
                    // whatever arrived since.
                    sending = false;
                }
            });
        } catch (Exception e) {
            // A JSON or request-building error also clears the flag; otherwise no later fix could
            // ever send.
            sending = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
