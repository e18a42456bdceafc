/*
 * Holds one vehicle row for the picker. Gson fills the five string fields from the JSON keys
 * regNo, assetName, pdId, driverName and driverMobileNo. isSelected has no Gson annotations; it is
 * picker state that performData sets for matched vehicles. The Parcelable form writes the five
 * strings and then a byte, and the Parcel constructor reads them back in that order.
 */
package com.galsavik.fleetowner.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAlertsVehicleDetails implements Parcelable {

    @SerializedName("regNo")
    @Expose
    private String regno;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("pdId")
    @Expose
    private String pdid;
    @SerializedName("driverName")
    @Expose
    private String drivername;
    @SerializedName("driverMobileNo")
    @Expose
    private String drivermobileno;

    /**
     * Starts false; performData sets it true for vehicles whose asset name matches a selection.
     */
    boolean isSelected =false;




    public VideoAlertsVehicleDetails(){

    }

    /**
     * The read order must match writeToParcel exactly; adding or reordering a field means changing
     * both together.
     */
    public VideoAlertsVehicleDetails(Parcel in) {
        regno = in.readString();
        assetName = in.readString();
        pdid = in.readString();
        drivername = in.readString();
        drivermobileno = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getDrivermobileno() {
        return drivermobileno;
    }

    public void setDrivermobileno(String drivermobileno) {
        this.drivermobileno = drivermobileno;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(regno);
        dest.writeString(assetName);
        dest.writeString(pdid);
        dest.writeString(drivername);
        dest.writeString(drivermobileno);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR; VideoAlertsVehicleListResponse passes it to
     * createTypedArrayList to rebuild its asset list.
     */
    public static final Creator<VideoAlertsVehicleDetails> CREATOR = new Creator<VideoAlertsVehicleDetails>() {
        @Override
        public VideoAlertsVehicleDetails createFromParcel(Parcel in) {
            return new VideoAlertsVehicleDetails(in);
        }

        @Override
        public VideoAlertsVehicleDetails[] newArray(int size) {
            return new VideoAlertsVehicleDetails[size];
        }
    };
}
