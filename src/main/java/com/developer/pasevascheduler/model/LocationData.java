/*
 * A plain bean with a no-argument constructor and a setter for each field. It keeps each value
 * exactly as set, with no parsing or checks.
 */
package com.developer.pasevascheduler.model;

/**
 * One stored location row of the locationsp table (database.DB); every value is text.
 */
public class LocationData {

    private String lat;
    private String longt;
    private String datetime;
    private String status;

    /**
     * Every field stays null until its setter runs.
     */
    public LocationData() {
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongt() {
        return longt;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
