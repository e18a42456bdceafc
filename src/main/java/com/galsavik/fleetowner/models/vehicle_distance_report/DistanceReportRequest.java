/*
 * Gathers the fields of a distance report query through setters for serialisation to JSON: admin
 * id, vehicle numbers, a from date and a to date, a distance type, a page size and a page number.
 */
package com.galsavik.fleetowner.models.vehicle_distance_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceReportRequest {
    @SerializedName("adminId")
    @Expose
    private String adminId;
    /**
     * This is a single string, not a list, so the caller has to build whatever format the server
     * expects.
     */
    @SerializedName("vehicleNumbers")
    @Expose
    private String vehicleNumbers;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("todate")
    @Expose
    private String todate;
    @SerializedName("distancetype")
    @Expose
    private String distancetype;
    /**
     * size is sent as a string while pageNo is sent as an int, matching the type each setter
     * takes.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("pageNo")
    @Expose
    private int pageNo;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setVehicleNumbers(String vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setDistancetype(String distancetype) {
        this.distancetype = distancetype;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
