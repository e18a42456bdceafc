/*
 * Order drop-off point: address, landmark, longitude and latitude, all strings. Its extra landmark
 * field sets it apart from the booking DropLoc.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropLoc {
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("lat")
    private String lat;
}
