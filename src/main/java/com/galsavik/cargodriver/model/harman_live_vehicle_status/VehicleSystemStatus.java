/*
 * Groups the sub-records of one vehicle status: ignition, latest details, battery (Vbat),
 * location, the pdid string, dongle connection and idle status. Gson annotations map these fields
 * from JSON, and the whole group travels through a Parcel as one unit. writeToParcel writes the
 * nested objects with writeParcelable, and the constructor reads them back with readParcelable in
 * the same order. Because the parcel carries no field names, that order is the only contract
 * between the two methods.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleSystemStatus implements Parcelable {

    @SerializedName("ignitionStatus")
    @Expose
    private IgnitionStatus ignitionStatus;
    @SerializedName("latestDetails")
    @Expose
    private LatestDetails latestDetails;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("dongleConnectionStatus")
    @Expose
    private DongleConnectionStatus dongleConnectionStatus;

    @SerializedName("idleStatus")
    @Expose
    private IdleStatus idleStatus;

    /**
     * Each readParcelable gets the nested class's class loader so the platform can resolve the
     * class recorded in the parcel. A null nested object written by writeParcelable comes back as
     * null here.
     */
    public VehicleSystemStatus(Parcel in) {
        ignitionStatus = in.readParcelable(IgnitionStatus.class.getClassLoader());
        latestDetails = in.readParcelable(LatestDetails.class.getClassLoader());
        vbat = in.readParcelable(Vbat.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        // pdid sits between location and dongleConnectionStatus on both sides. Moving it in only
        // one method shifts every later read onto the wrong bytes.
        pdid = in.readString();
        dongleConnectionStatus = in.readParcelable(DongleConnectionStatus.class.getClassLoader());
        idleStatus = in.readParcelable(IdleStatus.class.getClassLoader());
    }

    /**
     * The platform uses CREATOR to rebuild this object and arrays of it; each instance is built by
     * the Parcel constructor above.
     */
    public static final Creator<VehicleSystemStatus> CREATOR = new Creator<VehicleSystemStatus>() {
        @Override
        public VehicleSystemStatus createFromParcel(Parcel in) {
            return new VehicleSystemStatus(in);
        }

        @Override
        public VehicleSystemStatus[] newArray(int size) {
            return new VehicleSystemStatus[size];
        }
    };

    public IgnitionStatus getIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(IgnitionStatus ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public LatestDetails getLatestDetails() {
        return latestDetails;
    }

    public void setLatestDetails(LatestDetails latestDetails) {
        this.latestDetails = latestDetails;
    }

    public Vbat getVbat() {
        return vbat;
    }

    public void setVbat(Vbat vbat) {
        this.vbat = vbat;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public DongleConnectionStatus getDongleConnectionStatus() {
        return dongleConnectionStatus;
    }

    public void setDongleConnectionStatus(DongleConnectionStatus dongleConnectionStatus) {
        this.dongleConnectionStatus = dongleConnectionStatus;
    }

    public IdleStatus getIdleStatus() {
        return idleStatus;
    }

    public void setIdleStatus(IdleStatus idleStatus) {
        this.idleStatus = idleStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The flags argument i is handed unchanged to each nested object's own writeToParcel.
        parcel.writeParcelable(ignitionStatus,i);
        parcel.writeParcelable(latestDetails,i);
        parcel.writeParcelable(vbat,i);
        parcel.writeParcelable(location,i);
        parcel.writeString(pdid);
        parcel.writeParcelable(dongleConnectionStatus,i);
        parcel.writeParcelable(idleStatus,i);
    }
}
