/*
 * Buffer time split into day, hour and minute values. They are typed as Object so Gson keeps each
 * in its JSON form, with a number becoming a Double.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime {

    @SerializedName("day")
    @Expose
    private Object day;
    @SerializedName("hour")
    @Expose
    private Object hour;
    @SerializedName("min")
    @Expose
    private Object min;

}
