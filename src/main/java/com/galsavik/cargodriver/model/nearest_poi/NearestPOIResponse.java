/*
 * Gson model of a nearest-POI reply: a list of NearestPoi under nearest_poi, an integer sts code
 * and msg text.
 */
package com.galsavik.cargodriver.model.nearest_poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearestPOIResponse {

    @SerializedName("nearest_poi")
    @Expose
    private List<NearestPoi> nearestPoi;
    @SerializedName("sts")
    @Expose
    private int sts;
    @SerializedName("msg")
    @Expose
    private String msg;
}
