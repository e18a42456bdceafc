/*
 * Record decoded by Gson with name, mno, imei, regno and dtype as strings, plus three booleans:
 * driverconsent, active and tmpdriver. The booleans read false when absent. No accessors are
 * declared, so this class exposes none of these values.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
   @SerializedName("name")
   @Expose
   private String name;
   @SerializedName("mno")
   @Expose
   private String mno;
   @SerializedName("imei")
   @Expose
   private String imei;
   @SerializedName("driverconsent")
   @Expose
   private boolean driverconsent;
   @SerializedName("regno")
   @Expose
   private String regno;
   @SerializedName("dtype")
   @Expose
   private String dtype;
   @SerializedName("active")
   @Expose
   private boolean active;
   @SerializedName("tmpdriver")
   @Expose
   private boolean tmpdriver;

}
