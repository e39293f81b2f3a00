/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): the request object returned by
 * the static calls (QBRestChatService, QBUsers, QBContent, QBPushNotifications). performAsync runs
 * the call against the in-memory backend at once, on the calling thread, and posts the result or
 * error to the callback on the Android main thread.
 */
package com.quickblox.core.server;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.stub.QbRuntime;
import com.quickblox.stub.QbStore;

public class Performer<T> {

    /** The work of one call. */
    public interface Task<T> {
        T run() throws QBResponseException;
    }

    private final Task<T> task;

    public Performer(Task<T> task) {
        this.task = task;
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = task.run();
        } catch (QBResponseException e) {
            error = e;
        } catch (QbStore.StoreException e) {
            error = QbRuntime.toResponseException(e);
        } catch (RuntimeException e) {
            error = new QBResponseException(500, String.valueOf(e));
        }
        if (callback == null) {
            return;
        }
        final T value = result;
        final QBResponseException failure = error;
        QbRuntime.postToMain(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(value, new Bundle());
                }
            }
        });
    }
}
