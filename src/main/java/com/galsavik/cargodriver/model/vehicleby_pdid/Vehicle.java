/*
 * Vehicle record inside a lookup response, parsed by Gson with identifiers, registration number,
 * driver and current trip. Callers go from getTripObj to the booking and route, and from getDriver
 * to name and contact.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * Null when the JSON carries no "tripObj", so chained calls through getTripObj must check it
     * first.
     */
    @SerializedName("tripObj")
    @Expose
    private TripObj tripObj;

    public TripObj getTripObj() {
        return tripObj;
    }

    public String getRegno() {
        return regno;
    }

    public Driver getDriver() {
        return driver;
    }
}
