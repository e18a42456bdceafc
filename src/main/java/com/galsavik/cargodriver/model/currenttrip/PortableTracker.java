/*
 * Gson-bound record read from PTripData's "portable" key; only did has a getter.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker {
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * enbd reads false and stype reads 0 when the JSON omits them, so an absent key cannot be told
     * apart from those values.
     */
    @SerializedName("enbd")
    @Expose
    private boolean enbd;
    @SerializedName("stype")
    @Expose
    private int stype;

    public String getDid() {
        return did;
    }
}
