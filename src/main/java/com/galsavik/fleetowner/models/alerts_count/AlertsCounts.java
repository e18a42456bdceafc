/*
 * Plain holder for one alert record, with public string fields for timestamp, pdid, vehicle,
 * alert, alert type and seen state. The fields can be reached directly or through getters and
 * setters. The empty constructor allows the object to be created before its fields are filled, and
 * the six-argument constructor sets them all at once in declaration order.
 */
package com.galsavik.fleetowner.models.alerts_count;

public class AlertsCounts {
    /**
     * Every value, including the timestamp and the seen flag, is a string, so any parsing or
     * comparison is left to the caller.
     */
    public String timeStamp;
    public String pdid;
    public String vehicle;
    public String alert;
    public String alertType;
    public String alertSeen;

    public AlertsCounts() { }

    public AlertsCounts(String timeStamp, String pdid, String vehicle, String alert, String alertType, String alertSeen) {
        this.timeStamp = timeStamp;
        this.pdid = pdid;
        this.vehicle = vehicle;
        this.alert = alert;
        this.alertType = alertType;
        this.alertSeen = alertSeen;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getAlertSeen() {
        return alertSeen;
    }

    public void setAlertSeen(String alertSeen) {
        this.alertSeen = alertSeen;
    }
}
