/*
 * Request body for fetching a cargo driver's trips. It holds the enterprise code and client id as
 * JSON numbers and the mobile-number value as a string. The class has no constructor or accessors
 * of its own.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripsRequest {
    @SerializedName("enterprise_code")
    @Expose
    private int enterprise_code;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("clientid")
    @Expose
    private int clientid;

}
