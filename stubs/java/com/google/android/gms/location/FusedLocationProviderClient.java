/*
 * Stand-in for Google Play services' location API (com.google.android.gms.location): Play services
 * is not on Robolectric's device, so the one call the app makes, getCurrentLocation, is handed on
 * to Android's LocationManager (GPS for high accuracy, else the network provider). The answer is a
 * Task of the served play-services-tasks library, as with the real client: the fix, or null when
 * the provider is off or gives no fix in time.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * One fresh fix. Throws SecurityException without a location permission, like the real client.
     */
    @SuppressWarnings("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = cancellationToken == null
                ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (manager == null || !manager.isProviderEnabled(provider)) {
            source.setResult(null);
            return source.getTask();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CancellationSignal signal = new CancellationSignal();
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(signal::cancel);
            }
            manager.getCurrentLocation(provider, signal, context.getMainExecutor(), source::trySetResult);
        } else {
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    source.trySetResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    source.trySetResult(null);
                }
            }, Looper.getMainLooper());
        }
        return source.getTask();
    }
}
