/*
 * Holds one vehicle entry that Gson fills from the annotated JSON keys, plus a local selection
 * flag, and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step. Both handle the four strings in the order regNo, assetName, pdId,
 * imei, then one byte for the flag, so adding or reordering a field means changing both.
 */
package com.galsavik.fleetowner.models.gps_vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GpsVehicle implements Parcelable {

    @SerializedName("RegNo")
    @Expose
    private String regNo;
    @SerializedName("AssetName")
    @Expose
    private String assetName;
    @SerializedName("PD_ID")
    @Expose
    private String pdId;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    /**
     * This field has no JSON key annotation. It starts false and changes only through setSelected
     * or when the object is rebuilt from a parcel.
     */
    boolean isSelected = false;

    public GpsVehicle(Parcel in) {
        regNo = in.readString();
        assetName = in.readString();
        pdId = in.readString();
        imei = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false. On reading, any nonzero
        // byte counts as true.
        isSelected = in.readByte() != 0;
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

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public static final Creator<GpsVehicle> CREATOR = new Creator<GpsVehicle>() {
        @Override
        public GpsVehicle createFromParcel(Parcel in) {
            return new GpsVehicle(in);
        }

        @Override
        public GpsVehicle[] newArray(int size) {
            return new GpsVehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        dest.writeString(regNo);
        dest.writeString(assetName);
        dest.writeString(pdId);
        dest.writeString(imei);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
