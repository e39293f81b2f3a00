/*
 * A started location service: onStartCommand registers the service itself through requestUpdates,
 * and each fix it receives goes to saveLocation, which writes both coordinates to preferences.
 * GPSTrackService reuses requestUpdates for its own registration and LocationBaseActivity reuses
 * saveLocation, so all three write the same preference keys. onDestroy unregisters the listener.
 */
package com.developer.pasevascheduler.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.developer.pasevascheduler.Config.CommonFunctions;
import com.developer.pasevascheduler.Config.Constants;

/**
 * Keeps the CurrentLatitude/CurrentLongitude preferences up to date while it runs; the login,
 * check-in and detail calls send them.
 */
public class GPSService extends Service implements LocationListener {

    LocationManager locationManager;

    /**
     * Each coordinate is stored in the long form CommonFunctions.doubleToLongBits gives, not as
     * the raw double, so code reading these preferences has to turn it back into a double.
     */
    public static void saveLocation(Context context, Location location) {
        CommonFunctions.setPreference(context, Constants.currentLatitude, CommonFunctions.doubleToLongBits(location.getLatitude()));
        CommonFunctions.setPreference(context, Constants.currentLongitude, CommonFunctions.doubleToLongBits(location.getLongitude()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A later start passes the same listener again, which the LocationManager treats as
        // replacing that listener's earlier request rather than adding a second one.
        requestUpdates(this, this);
        // After killing the service the system recreates it and calls onStartCommand again,
        // possibly with a null intent, which is unused here.
        return START_STICKY;
    }

    /**
     * Registers the listener with every enabled provider but the passive one (it repeats the
     * others' fixes), when the location permission is held.
     */
    static LocationManager requestUpdates(Context context, LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return manager;
        }
        try {
            // The interval comes in seconds from the GoogleTimeUpdate preference, default 10, so
            // 10 becomes 10000 ms; a value that fails to parse lands in the catch and no provider
            // is registered.
            long minTime = Long.parseLong(CommonFunctions.getPreference(context, Constants.GoogleTimeUpdate, "10")) * 1000;
            float minDistance = Float.parseFloat(CommonFunctions.getPreference(context, Constants.GoogleDistanceLength, "10"));
            for (String provider : manager.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                manager.requestLocationUpdates(provider, minTime, minDistance, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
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
        saveLocation(this, location);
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
