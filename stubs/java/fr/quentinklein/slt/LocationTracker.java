/*
 * Stand-in for fr.quentinklein.slt.LocationTracker (Simple Location Tracker, not served): the app
 * only declares a field of this type and never calls it, so the class has no members.
 */
package fr.quentinklein.slt;

public class LocationTracker {
}
