package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fleet counts from the count response: a total, an outside count, and inside counts as a list of
 * Insidecount pairs. "excelData" is mapped but has no getter.
 */
public class Geofencedetails {
    @SerializedName("totalFleet")
    @Expose
    private int totalfleet;
    @SerializedName("insideCount")
    @Expose
    private List<Insidecount> insidecount;
    @SerializedName("outsideCount")
    @Expose
    private int outsidecount;
    @SerializedName("excelData")
    @Expose
    private List<Exceldata> exceldata;

    public int getTotalfleet() {
        return totalfleet;
    }

    public int getOutsidecount() {
        return outsidecount;
    }

    /**
     * Each entry is one x and y pair; the list is null if the key is absent.
     */
    public List<Insidecount> getInsidecount() {
        return insidecount;
    }

}
