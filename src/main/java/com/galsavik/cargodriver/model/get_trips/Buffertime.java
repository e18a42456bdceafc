/*
 * Gson target for min, day and hour. Because day is typed Object, Gson stores whatever JSON value
 * arrives in its generic form, such as a map, list, Double, String or Boolean.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime {
   @SerializedName("min")
   @Expose
   private String min;
   @SerializedName("day")
   @Expose
   private Object day;
   @SerializedName("hour")
   @Expose
   private String hour;

}
