/*
 * Models one vehicle that Gson reads from JSON keys "pdid", "vehicle_name" and "regNo", plus a
 * local selection flag. As a Parcelable it can be passed between Android components. The Parcel
 * constructor and writeToParcel must handle the four fields in the same order.
 */
package com.galsavik.fleetowner.models.distance_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails implements Parcelable {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    boolean isSelected;
    @SerializedName("regNo")
    @Expose
    private String regNo;


    public VehicleDetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: pdid, vehicleName, regNo, then
     * the flag. Reordering either side shifts every later read.
     */
    public VehicleDetails(Parcel in) {
        pdid = in.readString();
        vehicleName = in.readString();
        regNo = in.readString();
        // Any nonzero byte counts as selected, matching the 1/0 written by writeToParcel.
        isSelected = in.readByte() != 0;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel. It delegates
     * to the Parcel constructor.
     */
    public static final Creator<VehicleDetails> CREATOR = new Creator<VehicleDetails>() {
        @Override
        public VehicleDetails createFromParcel(Parcel in) {
            return new VehicleDetails(in);
        }

        @Override
        public VehicleDetails[] newArray(int size) {
            return new VehicleDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the selection flag last as 1 for true and 0 for false. The order must mirror the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdid);
        dest.writeString(vehicleName);
        dest.writeString(regNo);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

}
