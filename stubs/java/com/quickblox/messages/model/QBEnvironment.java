/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): push environment of an event.
 */
package com.quickblox.messages.model;

public enum QBEnvironment {
    DEVELOPMENT
}
