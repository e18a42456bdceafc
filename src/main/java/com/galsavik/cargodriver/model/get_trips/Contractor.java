/*
 * Entry decoded by Gson with the string keys contractorId, name and mno. It declares no accessors.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
   @SerializedName("contractorId")
   @Expose
   private String contractorId;
   @SerializedName("name")
   @Expose
   private String name;
   @SerializedName("mno")
   @Expose
   private String mno;

}
