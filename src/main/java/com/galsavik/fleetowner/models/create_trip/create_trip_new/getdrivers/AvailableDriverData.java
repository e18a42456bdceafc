/*
 * Holds one driver entry from an available-drivers JSON response, filled by Gson through the
 * @SerializedName keys. Only the list label, name and mobile number have getters; the other fields
 * are bound but not read here.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableDriverData {

    @SerializedName("driverListName")
    @Expose
    private String driverListName;
    @SerializedName("driverMno")
    @Expose
    private String driverMno;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverimei")
    @Expose
    private String driverimei;
    @SerializedName("dtype ")
    @Expose
    private String dtype;
    @SerializedName("driverId")
    @Expose
    private String driverId;
    /**
     * driverCategory is a boxed Integer, so it stays null when its key is absent, while the
     * primitive AppTrackerId and OnboardSTS fall back to 0 and cannot show that the key was
     * missing.
     */
    @SerializedName("driverCategory")
    @Expose
    private Integer driverCategory;
    @SerializedName("AppTrackerId")
    @Expose
    private long AppTrackerId;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("contractorId")
    @Expose
    private String contractorId;
    @SerializedName("ContractorName")
    @Expose
    private String contractorName;
    @SerializedName("ContractorMobileNo")
    @Expose
    private String contractorMobileNo;
    @SerializedName("OnboardSTS")
    @Expose
    private int OnboardSTS;

    public String getDriverListName() {
        return driverListName;
    }

    public String getDriverName() {
        return driverName;
    }


    public String getDriverMno() {
        return driverMno;
    }

}
