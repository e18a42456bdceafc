/*
 * Holds a trip consignee's contact and location under the keys "addr", "email", "lat", "lon",
 * "mno", "name" and "state"; the class has no accessors, so only Gson reflection fills or reads
 * it.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("state")
    @Expose
    private String state;

}
