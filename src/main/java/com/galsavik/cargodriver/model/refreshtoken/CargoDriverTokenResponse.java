/*
 * Token reply envelope with a status, a message and two token blocks under "adata" and "hdata",
 * each returned by its own getter.
 */
package com.galsavik.cargodriver.model.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTokenResponse {

    /**
     * Each block is null when its key is missing from the reply, so a nonzero status does not by
     * itself ensure either is set.
     */
    @SerializedName("adata")
    @Expose
    private Adata adata;
    @SerializedName("hdata")
    @Expose
    private Hdata hdata;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public Adata getAdata() {
        return adata;
    }

    public Hdata getHdata() {
        return hdata;
    }
}
