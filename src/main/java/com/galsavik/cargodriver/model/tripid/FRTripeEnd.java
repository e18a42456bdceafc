/*
 * Gson model holding two strings read from the JSON keys "sts" and "ts", with a getter for each
 * and no setters.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.SerializedName;

public class FRTripeEnd {


    @SerializedName("sts")
    private String sts;
    @SerializedName("ts")
    private String ts;

    public FRTripeEnd() {
    }

    public String getSts() {
        return sts;
    }

    public String getTs() {
        return ts;
    }

}
