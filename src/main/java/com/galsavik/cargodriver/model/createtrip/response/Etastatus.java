/*
 * Holds an int value, a long ts and two strings. Because ts is a long, values above 2,147,483,647
 * parse, which an int field would reject.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etastatus {

    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("ts")
    @Expose
    private long ts;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("etadesc")
    @Expose
    private String etadesc;
}
