/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): result callback of every
 * asynchronous call (performAsync, join, login); always called on the Android main thread.
 */
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
