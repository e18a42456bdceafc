/*
 * One entry of an available-driver list: driver identity, IMEI, type, contractor details, tracker
 * id, onboarding status and category. Only the list name, the driver name and the mobile number
 * can be read through getters.
 */
package com.galsavik.cargodriver.model.createtrip.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableDriverData {
    @SerializedName("driverId")
    @Expose
    private String driverId;
    @SerializedName("driverListName")
    @Expose
    private String driverListName;
    @SerializedName("driverimei")
    @Expose
    private String driverimei;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMno")
    @Expose
    private String driverMno;
    @SerializedName("dtype ")
    @Expose
    private String dtype;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("contractorId")
    @Expose
    private String contractorId;
    /**
     * Stored as a long, so Gson accepts a JSON number or a numeric string. An absent key leaves 0.
     */
    @SerializedName("AppTrackerId")
    @Expose
    private long AppTrackerId;
    @SerializedName("ContractorName")
    @Expose
    private String contractorName;
    @SerializedName("ContractorMobileNo")
    @Expose
    private String contractorMobileNo;
    /**
     * OnboardSTS is a primitive int that defaults to 0. driverCategory is an Integer and stays
     * null when missing.
     */
    @SerializedName("OnboardSTS")
    @Expose
    private int OnboardSTS;
    @SerializedName("driverCategory")
    @Expose
    private Integer driverCategory;

    /**
     * Separate from getDriverName: the two read different keys, "driverListName" and "driverName".
     */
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
