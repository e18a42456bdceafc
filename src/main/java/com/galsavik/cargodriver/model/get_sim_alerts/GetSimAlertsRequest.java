/*
 * Gson-mapped shape with keys adminid, regNo, start, end and alerttype, where alerttype is a list
 * of strings. With no setters or constructor, start and end stay 0 and the other fields stay null
 * unless filled reflectively.
 */
package com.galsavik.cargodriver.model.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSimAlertsRequest {

   @SerializedName("adminid")
   @Expose
   private String adminid;
   @SerializedName("regNo")
   @Expose
   private String regno;
   @SerializedName("start")
   @Expose
   private long start;
   @SerializedName("end")
   @Expose
   private long end;
   @SerializedName("alerttype")
   @Expose
   private List<String> alerttype;

}
