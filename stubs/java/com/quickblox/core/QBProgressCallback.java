/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): upload progress callback
 * (0..100 percent), called on the Android main thread.
 */
package com.quickblox.core;

public interface QBProgressCallback {
    void onProgressUpdate(int progressPercent);
}
