package com.developer.pasevascheduler.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device checks used before placing a phone call.
 */
public class Utils {

    /**
     * True when the device has a SIM card that is ready, so a call can be placed.
     */
    public boolean isSimAvailable(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
