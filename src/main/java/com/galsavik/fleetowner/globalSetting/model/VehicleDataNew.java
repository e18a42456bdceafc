/*
 * Carries one vehicle's registration, asset name, IMEI, id, type id and type description plus its
 * tag list, mapped from JSON by Gson and passed between Android components as a Parcelable. The
 * Parcel constructor reads the seven fields in the same order that writeToParcel writes them. The
 * tag list is handed off to VehicleTag's own parcel code.
 */
package com.galsavik.fleetowner.globalSetting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleDataNew implements Parcelable {
    @Expose
    @SerializedName("RegNo")
    private String regNo;

    @Expose
    @SerializedName("AssetName")
    private String assetName;

    @Expose
    @SerializedName("IMEI")
    private String imei;
    @Expose
    @SerializedName("PD_ID")
    private String pdId;

    /**
     * The type id is kept as a String, so a numeric JSON value arrives as its text.
     */
    @Expose
    @SerializedName("VehicleTypeID")
    private String vehicleTypeID;

    @Expose
    @SerializedName("VehicleTypeDescr")
    private String vehicleTypeDescr;
    @Expose
    @SerializedName("Tag")
    private List<VehicleTag> tags;


    /**
     * Any change to the read order here must be mirrored in writeToParcel, since Parcel data
     * carries no field names.
     */
    public VehicleDataNew(Parcel in) {
        regNo = in.readString();
        assetName = in.readString();
        imei = in.readString();
        pdId = in.readString();
        vehicleTypeID = in.readString();
        vehicleTypeDescr = in.readString();
        // A null tag list is written as a -1 count and read back as null, so null and empty lists
        // stay distinct.
        tags = in.createTypedArrayList(VehicleTag.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regNo);
        dest.writeString(assetName);
        dest.writeString(imei);
        dest.writeString(pdId);
        dest.writeString(vehicleTypeID);
        dest.writeString(vehicleTypeDescr);
        dest.writeTypedList(tags);
    }

    /**
     * Rebuilds instances and arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<VehicleDataNew> CREATOR = new Creator<VehicleDataNew>() {
        @Override
        public VehicleDataNew createFromParcel(Parcel in) {
            return new VehicleDataNew(in);
        }

        @Override
        public VehicleDataNew[] newArray(int size) {
            return new VehicleDataNew[size];
        }
    };

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getVehicleTypeID() {
        return vehicleTypeID;
    }

    public void setVehicleTypeID(String vehicleTypeID) {
        this.vehicleTypeID = vehicleTypeID;
    }

    public String getVehicleTypeDescr() {
        return vehicleTypeDescr;
    }

    public void setVehicleTypeDescr(String vehicleTypeDescr) {
        this.vehicleTypeDescr = vehicleTypeDescr;
    }

    public List<VehicleTag> getTags() {
        return tags;
    }

    public void setTags(List<VehicleTag> tags) {
        this.tags = tags;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
