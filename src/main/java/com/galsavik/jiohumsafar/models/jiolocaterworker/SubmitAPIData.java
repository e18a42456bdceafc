/*
 * Request body for a submission: callers fill the "ltecells" list and the "gpsloc" object through
 * setters, and Gson writes them under those JSON keys; nothing here reads them back.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitAPIData {
    @SerializedName("ltecells")
    private List<LteCells> ltecells;

    public void setLtecells(List<LteCells> list) {
        this.ltecells = list;
    }

    @SerializedName("gpsloc")
    private GpsLoc gpsloc;

    public void setGpsloc(GpsLoc gpsloc) {
        this.gpsloc = gpsloc;
    }
}
