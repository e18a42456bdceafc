/*
 * Holds Data's readingkm block as three ints. Nothing here checks that distance equals end minus
 * start; for example, start 100 and end 250 may arrive with any distance.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {

    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("end")
    @Expose
    private int end;
    @SerializedName("start")
    @Expose
    private int start;

}
