/*
 * Holds a status entry with a long ts, an int value and two Strings. Because ts is a long, numbers
 * above 2,147,483,647 still fit where an int would overflow.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etastatus {

    @SerializedName("ts")
    @Expose
    private long ts;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("etadesc")
    @Expose
    private String etadesc;


}
