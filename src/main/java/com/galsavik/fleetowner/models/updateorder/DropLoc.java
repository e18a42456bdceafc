/*
 * Holds a drop location's address, landmark, latitude and longitude, the coordinates kept as
 * strings.
 */
package com.galsavik.fleetowner.models.updateorder;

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
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;

}
