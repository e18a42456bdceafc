/*
 * Describes a portable tracking device for Gson, with two boolean flags, a did, a brand and an
 * integer stype under short JSON keys. Getters exist for every field except avbty, which can only
 * be set, so avbty leaves Java only through serialization.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {

    @SerializedName("avbty")
    @Expose
    private boolean avbty;
    @SerializedName("enbd")
    @Expose
    private boolean enbd;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * Unlike the other non-flag fields, stype is an int, so an absent JSON value leaves it at zero
     * and a non-numeric one makes Gson parsing fail.
     */
    @SerializedName("stype")
    @Expose
    private int stype;

     public void setAvbty(boolean avbty) {
        this.avbty = avbty;
    }

    public boolean isEnbd() {
        return enbd;
    }

    public void setEnbd(boolean enbd) {
        this.enbd = enbd;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
