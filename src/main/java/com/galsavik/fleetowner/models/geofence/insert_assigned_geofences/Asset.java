/*
 * Describes one vehicle or device asset. Gson fills the seven fields tagged with @SerializedName,
 * while the other fields, such as driver details, status flags and isSelected, are plain state set
 * through setters. The Parcel constructor and writeToParcel carry only the seven serialized
 * fields, in the same order, so an Asset rebuilt from a Parcel has all its other fields at their
 * defaults (null, false or 0). Unlike AssinedList, moduleType and deviceVendor are strings here,
 * so they are parceled with writeString and need no null marker byte.
 */
package com.galsavik.fleetowner.models.geofence.insert_assigned_geofences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Asset implements Parcelable {
    /**
     * Rebuilds single Assets and Asset arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
    private boolean isSelected = false;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ModuleType")
    @Expose
    private String moduleType;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("HasNoTracker")
    @Expose
    private Boolean hasNoTracker;
    @SerializedName("DeviceVendor")
    @Expose
    private String deviceVendor;
    @SerializedName("fleetId")
    @Expose
    private String fleetId;
    private String capacity;
    private String regno;
    private String ownerType;
    private String contractorName;
    private String contractorContact;
    private String driverName;
    private String driverContact;
    private boolean gpsStatus;
    private boolean ignationStatus;
    private String dongleStatusType;
    /**
     * liveStatus and switchStatus are package-private, so classes in this package can read them
     * without going through the getters.
     */
    String liveStatus;
    String switchStatus;


    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    /**
     * Reads in the same order that writeToParcel writes: pdid, name, moduleType, imei, the tracker
     * marker byte, deviceVendor, fleetId. A new parceled field must go in at the same position in
     * both methods.
     */
    public Asset(Parcel in) {
        pdid = in.readString();
        name = in.readString();
        moduleType = in.readString();
        imei = in.readString();
        byte tmpHasNoTracker = in.readByte();
        // Marker 0 restores null, 1 restores true and 2 restores false, matching the encoding in
        // writeToParcel.
        hasNoTracker = tmpHasNoTracker == 0 ? null : tmpHasNoTracker == 1;
        deviceVendor = in.readString();
        fleetId = in.readString();
    }

    String simtrackstatus;

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    private String assetType;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }

    public void setSimtrackstatus(String simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }

    /**
     * Returns the int field hasnotracker, which is separate from the Boolean hasNoTracker: setting
     * one leaves the other unchanged. This field is not parceled, so a copy rebuilt from a Parcel
     * has it at 0.
     */
    public int getHasnotracker() {
        return hasnotracker;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    private int hasnotracker;

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getDongleStatusType() {
        return dongleStatusType;
    }

    public void setDongleStatusType(String dongleStatusType) {
        this.dongleStatusType = dongleStatusType;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public String getContractorContact() {
        return contractorContact;
    }

    public void setContractorContact(String contractorContact) {
        this.contractorContact = contractorContact;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverContact() {
        return driverContact;
    }

    public void setDriverContact(String driverContact) {
        this.driverContact = driverContact;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Boolean getHasNoTracker() {
        return hasNoTracker;
    }

    public void setHasNoTracker(Boolean hasNoTracker) {
        this.hasNoTracker = hasNoTracker;
    }

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values, one for each serialized field; moduleType and deviceVendor go out as
     * plain strings, so a null needs no separate marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdid);
        dest.writeString(name);
        dest.writeString(moduleType);
        dest.writeString(imei);
        // A null Boolean writes 0, true writes 1 and false writes 2; for example, a false
        // hasNoTracker becomes byte 2 and is read back as false.
        dest.writeByte((byte) (hasNoTracker == null ? 0 : hasNoTracker ? 1 : 2));
        dest.writeString(deviceVendor);
        dest.writeString(fleetId);
    }
}
