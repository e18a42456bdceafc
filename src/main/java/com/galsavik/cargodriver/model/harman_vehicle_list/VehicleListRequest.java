/*
 * Holds the clientid, mno and enterprise_code values that Gson maps to JSON keys for a
 * vehicle-list request.
 */
package com.galsavik.cargodriver.model.harman_vehicle_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleListRequest {


    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
}
