/*
 * Pairs one Alerts object with an alerttype string as Gson decodes them, and declares no
 * accessors.
 */
package com.galsavik.cargodriver.model.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
   @SerializedName("alerts")
   @Expose
   private Alerts alerts;
   @SerializedName("alerttype")
   @Expose
   private String alerttype;

}
