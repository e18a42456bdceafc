/*
 * Holds one alert record as eight text fields. It is filled either through the full constructor or
 * by creating an empty instance and setting fields afterwards; every field is public and also has
 * a getter and a setter.
 */
package com.galsavik.cargodriver.model.alerts_count;

public class AlertsCounts {

    public String timeStamp ;

    public String pdid ;

    public String vehicle ;

    public String alert ;

    public String alertType ;

    /**
     * alertSeen is text rather than a boolean, so any seen check compares strings.
     */
    public String alertSeen ;

    public String alertIotName ;

    public String bookingId;

    /**
     * Leaves every field null, so reflection-based mappers or callers can build the record one
     * field at a time.
     */
    public AlertsCounts(){

    }


    /**
     * All eight parameters are Strings, so the compiler cannot catch a swapped argument; passing
     * alertType where alert belongs would store each value in the other's field.
     */
    public AlertsCounts(String timeStamp, String pdid, String vehicle, String alert,
                        String alertType, String alertSeen, String alertIotName,
                        String bookingId) {
        this.timeStamp = timeStamp;
        this.pdid = pdid;
        this.vehicle = vehicle;
        this.alert = alert;
        this.alertType = alertType;
        this.alertSeen = alertSeen;
        this.alertIotName = alertIotName;
        this.bookingId = bookingId;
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

    public String getAlertIotName() {
        return alertIotName;
    }

    public void setAlertIotName(String alertIotName) {
        this.alertIotName = alertIotName;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
