package com.galsavik.fleetowner.generate_reports;

/**
 * A trip status the report and history filters offer: its code and the trip type it belongs to.
 */
public class TripStatus {
    private String tripStatus;
    private String tripType;

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
