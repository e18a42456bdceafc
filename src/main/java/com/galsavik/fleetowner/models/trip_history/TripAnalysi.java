/*
 * Models one trip entry: an id, a trip type, a summary and route points read from JSON by Gson,
 * plus status fields with no Gson annotations, which Gson leaves out when it is set to require
 * @Expose. The whole object, including those extra fields, travels between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same field order. The
 * nested Summary and the lists of LatLong and VehicleAlertData are parceled by their own code.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

import java.util.ArrayList;
import java.util.List;

public class TripAnalysi implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("tripType")
    @Expose
    private String tripType;
    @SerializedName("summary")
    @Expose
    private Summary summary;

    @SerializedName("latLongs")
    @Expose
    private List<LatLong> latLongs = null;
    /**
     * The empty list exists only when field initializers run; the Parcel constructor overwrites it
     * with whatever list was read, which is null if null was written.
     */
    List<VehicleAlertData> vehicleAlertData = new ArrayList<>();

    String VehicleStatus;
    String switchStatus;
    private int hasnotracker;
    private boolean gpsStatus;
    private String dongleStatusType;
    private boolean ignationStatus;

    Assetlist assetlist;
    /**
     * Defaults to 0 when field initializers run; it is parceled last as a plain int.
     */
    int isShow = 0;

    /**
     * Reads the fields in the exact order writeToParcel writes them; a mismatch shifts every later
     * value.
     */
    public TripAnalysi(Parcel in) {
        id = in.readString();
        pdId = in.readString();
        tripType = in.readString();
        summary = in.readParcelable(Summary.class.getClassLoader());
        latLongs = in.createTypedArrayList(LatLong.CREATOR);
        VehicleStatus = in.readString();
        switchStatus = in.readString();
        hasnotracker = in.readInt();
        // Booleans travel as one byte, and any nonzero value reads back as true.
        gpsStatus = in.readByte() != 0;
        dongleStatusType = in.readString();
        ignationStatus = in.readByte() != 0;
        // The class loader of Assetlist is needed so the parcel can load that type when rebuilding
        // it.
        assetlist = in.readParcelable(Assetlist.class.getClassLoader());
        vehicleAlertData = in.createTypedArrayList(VehicleAlertData.CREATOR);
        isShow = in.readInt();
    }



    public static final Creator<TripAnalysi> CREATOR = new Creator<TripAnalysi>() {
        @Override
        public TripAnalysi createFromParcel(Parcel in) {
            return new TripAnalysi(in);
        }

        @Override
        public TripAnalysi[] newArray(int size) {
            return new TripAnalysi[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public List<LatLong> getLatLongs() {
        return latLongs;
    }

    public void setLatLongs(List<LatLong> latLongs) {
        this.latLongs = latLongs;
    }

    public List<VehicleAlertData> getVehicleAlertData() {
        return vehicleAlertData;
    }

    public void setVehicleAlertData(List<VehicleAlertData> vehicleAlertData) {
        this.vehicleAlertData = vehicleAlertData;
    }

    public String getVehicleStatus() {
        return VehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        VehicleStatus = vehicleStatus;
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

    public Assetlist getAssetlist() {
        return assetlist;
    }

    public void setAssetlist(Assetlist assetlist) {
        this.assetlist = assetlist;
    }


    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor: a field added to one must be
     * added at the same place in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(pdId);
        dest.writeString(tripType);
        dest.writeParcelable(summary, flags);
        dest.writeTypedList(latLongs);
        dest.writeString(VehicleStatus);
        dest.writeString(switchStatus);
        dest.writeInt(hasnotracker);
        // True is written as 1 and false as 0, matching the constructor's != 0 test.
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(dongleStatusType);
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeParcelable(assetlist, flags);
        dest.writeTypedList(vehicleAlertData);
        dest.writeInt(isShow);
    }
}
