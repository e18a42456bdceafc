/*
 * Point with lat and lon strings, an etaText string and an int etaValue. isReached is a boxed
 * Boolean, so an absent key gives null, which is distinct from false.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {
   @SerializedName("lat")
   @Expose
   private String lat;
   @SerializedName("lon")
   @Expose
   private String lon;
   @SerializedName("etaText")
   @Expose
    private String etaText;
   @SerializedName("etaValue")
   @Expose
    private int etaValue;
   @SerializedName("isReached")
   @Expose
    private Boolean isReached;
}
