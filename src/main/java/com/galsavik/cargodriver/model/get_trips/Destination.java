/*
 * Destination with addr, lat and lon held as strings from JSON. Only the address has a getter.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {
   @SerializedName("addr")
   @Expose
   private String addr;
   @SerializedName("lat")
   @Expose
   private String lat;
   @SerializedName("lon")
   @Expose
   private String lon;

    public String getAddr() {
        return addr;
    }
}
