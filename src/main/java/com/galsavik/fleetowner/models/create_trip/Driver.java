/*
 * Carries a trip driver's "imei", "mno", "name" and "regno" as Strings; the class has no
 * accessors, so only Gson reflection fills or reads them.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("regno")
    @Expose
    private String regno;

}
