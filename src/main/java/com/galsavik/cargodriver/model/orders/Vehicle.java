/*
 * Gson model of an order's vehicle with pdid, name, imei and regno strings; separate from the
 * credentials-package Vehicle of the same name.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("regno")
    @Expose
    private String regno;
}
