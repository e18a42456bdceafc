/*
 * Gson-mapped vehicle entry in a route listing. Server fields such as registration, driver, device
 * identifiers, capacity, contractor and tracking flags arrive under @SerializedName keys. A second
 * group of public fields without annotations (live status, asset type, selection, ignition, GPS,
 * dongle status) is filled in by app code through setters. Only some server fields have getters,
 * and switchStatus, hasnotracker and simtrackstatus can also be overwritten after parsing.
 */
package com.galsavik.fleetowner.models.get_route_assinged_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteVehicle {

    @SerializedName("assetId")
    @Expose
    private Integer assetId;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverContact")
    @Expose
    private String driverContact;
    /**
     * The JSON key is simTrackStatus but the Java field is simtrackstatus, and the getter and
     * setter follow the field's spelling.
     */
    @SerializedName("simTrackStatus")
    @Expose
    private String simtrackstatus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("ownerType")
    @Expose
    private String ownerType;
    @SerializedName("capacityId")
    @Expose
    private String capacityId;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("truckType")
    @Expose
    private String truckType;
    @SerializedName("truckId")
    @Expose
    private String truckId;
    @SerializedName("contractorContact")
    @Expose
    private String contractorContact;
    @SerializedName("contractorName")
    @Expose
    private String contractorName;
    /**
     * Primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;

    @SerializedName("switchStatus")
    @Expose
    private String switchStatus ;
    public String liveStatus;

    public String assetType;
    /**
     * Starts false on every new or deserialised instance, and isSelected and setSelected read and
     * write this field directly.
     */
    public boolean isSelected = false;

    /**
     * Primitive booleans default to false until setIgnationStatus or setGpsStatus is called.
     */
    public boolean ignationStatus;

    public boolean gpsStatus;
    public String dongleStatusType;

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getName() {
        return name;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getImei() {
        return imei;
    }

    public String getDriverContact() {
        return driverContact;
    }

    public String getPdid() {
        return pdid;
    }

    public String getRegno() {
        return regno;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public int getHasnotracker() {
        return hasnotracker;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }

    public void setSimtrackstatus(String simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }

    public String getContractorContact() {
        return contractorContact;
    }

    public String getContractorName() {
        return contractorName;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getDongleStatusType() {
        return dongleStatusType;
    }

    public void setDongleStatusType(String dongleStatusType) {
        this.dongleStatusType = dongleStatusType;
    }

    public boolean isIgnationStatus() {
        return ignationStatus;
    }

    public void setIgnationStatus(boolean ignationStatus) {
        this.ignationStatus = ignationStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
