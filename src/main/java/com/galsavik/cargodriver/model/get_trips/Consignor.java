/*
 * Party record decoded by Gson with the same eight keys as Consignee: custid as an int and the
 * rest as strings. Only getName is public.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor {
   @SerializedName("state")
   @Expose
   private String state;
   /**
    * A missing custid key leaves this primitive at 0, which can't be told apart from a real id of
    * 0.
    */
   @SerializedName("custid")
   @Expose
   private int custid;
   @SerializedName("addr")
   @Expose
   private String addr;
   @SerializedName("mno")
   @Expose
   private String mno;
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
