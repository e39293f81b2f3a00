/*
 * Stand-in for Google Play services' location API (com.google.android.gms.location): Play services
 * is not on Robolectric's device. Only what the app uses: the priority it asks a fix with.
 */
package com.google.android.gms.location;

public class LocationRequest {

    /** Ask for the most accurate fix the device has: the GPS. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {
    }
}
