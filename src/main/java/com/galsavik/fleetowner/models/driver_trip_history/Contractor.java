/*
 * Gson target for a contractor's mno, code, name and display name, all strings and without
 * accessors.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {


    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("display_name")
    @Expose
    private String display_name;
}
