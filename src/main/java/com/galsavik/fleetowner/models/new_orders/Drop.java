/*
 * Holds a drop-off address with latitude and longitude kept as strings exactly as they arrive in
 * JSON.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {

    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * Coordinates stay as text, so any arithmetic on them needs an explicit parse that can fail on
     * blank or malformed values.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

}
