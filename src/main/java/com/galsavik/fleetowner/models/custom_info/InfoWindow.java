/*
 * Holds one asset's map-popup details (name, registration number, position, last update time and
 * live status), filled by Gson or by the setters. Each @SerializedName string is the JSON key
 * actually read and written, so renaming a Java field is harmless, but editing an annotation
 * string changes the wire format.
 */
package com.galsavik.fleetowner.models.custom_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoWindow {

    @SerializedName("assetName")
    @Expose
    private String assetname;
    @SerializedName("lastUpdatedTime")
    @Expose
    private String lastUpdatedTime;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("regNo")
    @Expose
    private String regno;

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Write-only from the shown code: the only accessor is the setter above.
     */
    @SerializedName("liveStatus")
    @Expose
    private String liveStatus;


    public InfoWindow() {
    }


    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }


    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }



    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

}
