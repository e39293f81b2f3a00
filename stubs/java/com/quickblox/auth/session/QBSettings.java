/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): SDK settings; only the log
 * level is set by the app, and the stand-in keeps it without acting on it.
 */
package com.quickblox.auth.session;

import com.quickblox.core.LogLevel;

public class QBSettings {
    private static QBSettings instance;
    private LogLevel logLevel;

    public static synchronized QBSettings getInstance() {
        if (instance == null) {
            instance = new QBSettings();
        }
        return instance;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
