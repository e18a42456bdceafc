/*
 * Gson model with string keys did and brand, an int stype and a boolean enbd. Setters cover all
 * four fields, and only did has a getter.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {

    @SerializedName("did")
    @Expose
    private String did;
    /**
     * This is a primitive int, so a missing "stype" reads as 0.
     */
    @SerializedName("stype")
    @Expose
    private int stype;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * This is a primitive boolean, so a missing "enbd" key leaves it false rather than null.
     */
    @SerializedName("enbd")
    @Expose
    private boolean enbd;

    public void setEnbd(boolean enbd) {
        this.enbd = enbd;
    }

    public String getDid() {
        return did;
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
