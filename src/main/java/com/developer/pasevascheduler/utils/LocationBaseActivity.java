/*
 * A base activity that, while resumed, registers itself with every enabled provider. It routes
 * each fix through onLocationChanged, first to GPSService.saveLocation and then to the subclass's
 * getLocation. onPause unregisters it.
 */
package com.developer.pasevascheduler.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.developer.pasevascheduler.base.TimeOutActivity;

/**
 * Base of the screens that need the caregiver's position: while the screen is shown it listens
 * for location fixes, stores each one as the CurrentLatitude/CurrentLongitude preferences and
 * hands it to getLocation.
 */
public abstract class LocationBaseActivity extends TimeOutActivity implements LocationListener {

    private LocationManager locationManager;

    public abstract void getLocation(Location mLastLocation);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission nothing is registered, so getLocation is never called.
        if (locationManager == null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Each provider's cached fix is passed on at once, so getLocation may run several
            // times, once per provider that has one, before any new fix arrives. The passive
            // provider is included here, unlike in GPSService.requestUpdates.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                }
                // Fixed at 10 s and 10 m, not the preference values GPSService reads.
                locationManager.requestLocationUpdates(provider, 10000, 10, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            // Removing on pause means a subclass gets no fixes while hidden, and onResume
            // registers afresh each time.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        GPSService.saveLocation(this, location);
        getLocation(location);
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
