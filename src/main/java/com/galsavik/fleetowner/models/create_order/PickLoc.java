/*
 * Order pickup point: address, landmark, longitude and latitude, all strings. It has the same
 * layout as the order DropLoc.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickLoc {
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
