package com.developer.pasevascheduler.utils;

import com.developer.pasevascheduler.Config.Logger;

/**
 * The chat code's name for the app's logger: it logs through Config.Logger.
 */
public final class Debugger {

    public static void debugE(String classname, String message) {
        Logger.debugE(classname, message);
    }
}
