/*
 * Gson target for one alert with keys msg, cat, loc (a nested Loc), _id and sts. It has no
 * getters, so Gson fills the private fields directly.
 */
package com.galsavik.cargodriver.model.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts {
   @SerializedName("msg")
   @Expose
   private String msg;
   @SerializedName("cat")
   @Expose
   private String cat;
   @SerializedName("loc")
   @Expose
   private Loc loc;

   @SerializedName("_id")
   @Expose
   private String Id;
   @SerializedName("sts")
   @Expose
   private String sts;

}
