/*
 * Bundles two flags, two strings and an int under the shown JSON keys, set through setters and
 * written out by Gson.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {

    /**
     * Primitive fields default to false and 0, and Gson always writes them; an unset String field
     * stays null and is left out under Gson's default settings.
     */
    @Expose
    @SerializedName("avbty")
    private boolean avbty;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("did")
    private String did;
    @Expose
    @SerializedName("enbd")
    private boolean enbd;
    @Expose
    @SerializedName("stype")
    private int stype;

    public void setAvbty(boolean avbty) {
        this.avbty = avbty;
    }

    public void setEnbd(boolean enbd) {
        this.enbd = enbd;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
