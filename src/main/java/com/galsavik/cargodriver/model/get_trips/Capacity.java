/*
 * Id and value pair held as strings. Only value has a getter, and it returns null when the key is
 * missing.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {
   @SerializedName("id")
   @Expose
   private String id;
   @SerializedName("value")
   @Expose
   private String value;

    public String getValue() {
        return value;
    }
}
