/*
 * Gson model for a tracker entry with one flag, two strings and an integer code, each read through
 * a getter.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {


    /**
     * Primitive fields, so a missing "enbd" reads as false and a missing "stype" reads as 0.
     */
    @SerializedName("enbd")
    @Expose
    private boolean enbd;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("stype")
    @Expose
    private int stype;

    public boolean isEnbd() {
        return enbd;
    }

    public String getDid() {
        return did;
    }

    public String getBrand() {
        return brand;
    }

    public int getStype() {
        return stype;
    }
}
