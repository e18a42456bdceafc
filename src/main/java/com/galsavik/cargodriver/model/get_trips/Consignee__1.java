/*
 * Party record with orgid, orgname and locname, plus the same state, addr, mno, lat, lon, email
 * and name keys as Consignee, all held as strings. It has no custid, and getName is its only
 * accessor.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee__1 {
   @SerializedName("orgid")
   @Expose
   private String orgid;
   @SerializedName("orgname")
   @Expose
   private String orgname;
   @SerializedName("locname")
   @Expose
   private String locname;
   @SerializedName("state")
   @Expose
   private String state;
   @SerializedName("addr")
   @Expose
   private String addr;
   @SerializedName("mno")
   @Expose
   private String mno;
   /**
    * Coordinates arrive as strings, so callers must parse them before doing any numeric work.
    */
   @SerializedName("lat")
   @Expose
   private String lat;
   @SerializedName("lon")
   @Expose
   private String lon;
   @SerializedName("email")
   @Expose
   private String email;
   @SerializedName("name")
   @Expose
   private String name;

    public String getName() {
        return name;
    }
}
