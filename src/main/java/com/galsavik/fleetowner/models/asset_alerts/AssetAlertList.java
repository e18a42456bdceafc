/*
 * Carries one record parsed by Gson from JSON, with a position as two doubles and eight
 * descriptive strings, and moves it between Android components as a Parcelable. Callers can change
 * every field through its setter after parsing. writeToParcel and the Parcel constructor copy the
 * ten fields in one fixed order. Both must change together, or later fields read the wrong bytes.
 */
package com.galsavik.fleetowner.models.asset_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetAlertList implements Parcelable {
    /**
     * Plain doubles, so a reply without "latitude" or "longitude" leaves 0.0, which looks the same
     * as a real zero coordinate.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("vehicleRegNo")
    @Expose
    private String vehicleRegNo;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMno")
    @Expose
    private String driverMno;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    /**
     * Kept as the raw string from the reply; nothing here parses or checks its format.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("liveStatus")
    @Expose
    private String liveStatus;

    /**
     * Empty constructor, so callers can build an alert and fill it through the setters.
     */
    public AssetAlertList() {
    }

    /**
     * Reads the two doubles first and then the eight strings, mirroring writeToParcel; a null
     * string written there comes back as null here.
     */
    protected AssetAlertList(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        vehicleName = in.readString();
        vehicleRegNo = in.readString();
        driverName = in.readString();
        driverMno = in.readString();
        geofenceName = in.readString();
        createdDate = in.readString();
        cat = in.readString();
        liveStatus = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild alerts from a Parcel and to allocate typed arrays for
     * several of them.
     */
    public static final Creator<AssetAlertList> CREATOR = new Creator<AssetAlertList>() {
        @Override
        public AssetAlertList createFromParcel(Parcel in) {
            return new AssetAlertList(in);
        }

        @Override
        public AssetAlertList[] newArray(int size) {
            return new AssetAlertList[size];
        }
    };

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(vehicleName);
        dest.writeString(vehicleRegNo);
        dest.writeString(driverName);
        dest.writeString(driverMno);
        dest.writeString(geofenceName);
        dest.writeString(createdDate);
        dest.writeString(cat);
        dest.writeString(liveStatus);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMno() {
        return driverMno;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getCat() {
        return cat;
    }
}
