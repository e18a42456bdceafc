/*
 * Carries one vehicle's registration, id, tags, type description, default and modified speed
 * limits and two time strings, read from JSON by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair: they must visit the fields in
 * the same order. Both Integer limits use a one-byte presence flag ahead of the value, so a null
 * limit survives the trip.
 */
package com.galsavik.fleetowner.globalSetting.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.Tag;

import java.util.List;

public class Vehicle implements Parcelable {
    @Expose
    @SerializedName("RegNo")
    private String regNo;

    @Expose
    @SerializedName("PD_ID")
    private String pdId;

    /**
     * Tag comes from the overspeedlimitactivitymodels package, and that class's own CREATOR
     * rebuilds each list entry.
     */
    @Expose
    @SerializedName("Tag")
    private List<Tag> tag;

    @Expose
    @SerializedName("VehicleTypeDescr")
    private String vehicleTypeDescr;

    @Expose
    @SerializedName("DefaultSpeedLimit")
    private Integer defaultSpeedLimit;

    @Expose
    @SerializedName("ModifiedSpeedLimit")
    private Integer modifiedSpeedLimit;

    @Expose
    @SerializedName("OverSpeedUpdatedTime")
    private String overSpeedUpdatedTime;

    @Expose
    @SerializedName("UpdateThresholdTime")
    private String UpdateThresholdTime;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side alone
     * shifts every later read onto the wrong bytes.
     */
    public Vehicle(Parcel in) {
        regNo = in.readString();
        pdId = in.readString();
        tag = in.createTypedArrayList(Tag.CREATOR);
        vehicleTypeDescr = in.readString();
        // A byte of 0 means the limit was null and no int follows; any other byte means the next
        // int is the limit.
        if (in.readByte() == 0) {
            defaultSpeedLimit = null;
        } else {
            defaultSpeedLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            modifiedSpeedLimit = null;
        } else {
            modifiedSpeedLimit = in.readInt();
        }
        overSpeedUpdatedTime = in.readString();
        UpdateThresholdTime = in.readString();
    }

    /**
     * Lets Android rebuild Vehicle objects, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public String getVehicleTypeDescr() {
        return vehicleTypeDescr;
    }

    public void setVehicleTypeDescr(String vehicleTypeDescr) {
        this.vehicleTypeDescr = vehicleTypeDescr;
    }

    public Integer getDefaultSpeedLimit() {
        return defaultSpeedLimit;
    }

    public void setDefaultSpeedLimit(Integer defaultSpeedLimit) {
        this.defaultSpeedLimit = defaultSpeedLimit;
    }

    public Integer getModifiedSpeedLimit() {
        return modifiedSpeedLimit;
    }

    public void setModifiedSpeedLimit(Integer modifiedSpeedLimit) {
        this.modifiedSpeedLimit = modifiedSpeedLimit;
    }

    public String getOverSpeedUpdatedTime() {
        return overSpeedUpdatedTime;
    }

    public void setOverSpeedUpdatedTime(String overSpeedUpdatedTime) {
        this.overSpeedUpdatedTime = overSpeedUpdatedTime;
    }

    public String getUpdateThresholdTime() {
        return UpdateThresholdTime;
    }

    public void setUpdateThresholdTime(String updateThresholdTime) {
        UpdateThresholdTime = updateThresholdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * For defaultSpeedLimit 60 and modifiedSpeedLimit null, this writes byte 1, then int 60, then
     * byte 0 with no int. The constructor maps these back to 60 and null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(regNo);
        dest.writeString(pdId);
        dest.writeTypedList(tag);
        dest.writeString(vehicleTypeDescr);
        if (defaultSpeedLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(defaultSpeedLimit);
        }
        if (modifiedSpeedLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(modifiedSpeedLimit);
        }
        dest.writeString(overSpeedUpdatedTime);
        dest.writeString(UpdateThresholdTime);
    }
}
