/*
 * Gson model describing a portable tracking device on a trip. Callers fill it through its setters,
 * and Gson writes the fields under their short JSON keys.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {
    /**
     * Both flags are primitives, so an unset flag is written as false rather than left out.
     */
    @Expose
    @SerializedName("avbty")
    private boolean avbty;
    @Expose
    @SerializedName("enbd")
    private boolean enbd;
    @Expose
    @SerializedName("did")
    private String did;
    @Expose
    @SerializedName("brand")
    private String brand;
    /**
     * stype is a primitive int, so it is 0 until setStype is called.
     */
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
