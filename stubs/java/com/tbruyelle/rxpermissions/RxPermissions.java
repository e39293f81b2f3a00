/*
 * Stand-in for the RxPermissions library (RxJava 1 flavour), which is not served from the package
 * registry: the same constructor and request(...) the app calls (SplashActivity.checkPermission).
 * Like the library, it asks through a small headless fragment, because an Activity's
 * onRequestPermissionsResult cannot be caught from outside.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true and completes when every permission is granted; otherwise asks the user and
     * emits whether all were granted once the answer comes back, then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                boolean granted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                        granted = false;
                }
                if (granted) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                if (!(activity instanceof FragmentActivity)) {
                    subscriber.onError(new IllegalStateException("RxPermissions needs a FragmentActivity"));
                    return;
                }
                try {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
                    if (fragment == null) {
                        fragment = new PermissionsFragment();
                        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                    }
                    fragment.ask(permissions, subscriber);
                } catch (RuntimeException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /** Headless fragment that asks for the permissions and receives the answer. */
    public static class PermissionsFragment extends Fragment {

        private final Map<Integer, Subscriber<? super Boolean>> pending = new HashMap<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, subscriber);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Subscriber<? super Boolean> subscriber = pending.remove(requestCode);
            if (subscriber == null || subscriber.isUnsubscribed())
                return;
            // an interrupted request comes back with no results: not granted
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED)
                    granted = false;
            }
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }
}
