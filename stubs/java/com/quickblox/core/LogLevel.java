/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): SDK log level passed to
 * QBSettings.setLogLevel.
 */
package com.quickblox.core;

public enum LogLevel {
    DEBUG
}
