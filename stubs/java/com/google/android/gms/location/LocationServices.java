/*
 * Stand-in for Google Play services' location API (com.google.android.gms.location): Play services
 * is not on Robolectric's device, so this hands the app's calls on to Android's LocationManager.
 * Only what the app calls: getFusedLocationProviderClient.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
