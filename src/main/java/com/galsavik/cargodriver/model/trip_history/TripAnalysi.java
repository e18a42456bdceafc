/*
 * Describes one trip-analysis entry. It holds the identifiers, trip type, Summary and point list
 * that Gson fills from the serialized names. It also holds fields without annotations: vehicle
 * status, switch status, tracker flag, GPS and ignition flags, an asset, an alert list, a show
 * flag, and the live-data, vehicle and SIM objects. All of these travel together through a Parcel,
 * where the constructor reads back exactly what writeToParcel writes, in the same order. The
 * Summary is nested as a Parcelable, so its own write and read pair runs inside this one.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.get_driver_details.Simtrack;
import com.galsavik.cargodriver.model.get_driver_details.Vehicle;
import com.galsavik.cargodriver.model.harman_live_vehicle_status.Data;
import com.galsavik.cargodriver.model.harman_vehicle_list.Assetlist;
import com.galsavik.cargodriver.model.ignition_logs_alert_data.VehicleAlertData;

import java.util.ArrayList;
import java.util.List;

public class TripAnalysi implements Parcelable {
    String VehicleStatus;
    String switchStatus;
    Assetlist assetlist;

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

    /**
     * hasnotracker is kept as an int, not a boolean, and crosses the Parcel through writeInt and
     * readInt.
     */
    private int hasnotracker;
    private boolean gpsStatus;
    private String dongleStatusType;
    private boolean ignationStatus;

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
     * The empty-list and 0 initializers run before the Parcel constructor body, which then
     * replaces both with the parcelled values, so a list written as null still arrives as null.
     */
    List<VehicleAlertData> vehicleAlertData = new ArrayList<>();
    int isShow = 0;

    /**
     * Reads the fields in the same order as writeToParcel, including data, vehicle and simtrack,
     * which are declared further down the class. The two booleans come back from single bytes, and
     * any non-zero byte counts as true.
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
        gpsStatus = in.readByte() != 0;
        dongleStatusType = in.readString();
        ignationStatus = in.readByte() != 0;
        assetlist = in.readParcelable(Assetlist.class.getClassLoader());
        vehicleAlertData = in.createTypedArrayList(VehicleAlertData.CREATOR);
        isShow = in.readInt();
        data = in.readParcelable(Data.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        simtrack = in.readParcelable(Simtrack.class.getClassLoader());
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

    public Assetlist getAssetlist() {
        return assetlist;
    }

    public void setAssetlist(Assetlist assetlist) {
        this.assetlist = assetlist;
    }

    /**
     * Each boolean is stored as one byte, 1 for true and 0 for false. Changing the order of any
     * write here requires the same change in the Parcel constructor.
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
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(dongleStatusType);
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeParcelable(assetlist, flags);
        dest.writeTypedList(vehicleAlertData);
        dest.writeInt(isShow);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(simtrack, flags);
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }


    /**
     * Declared after the Parcel code but still part of it: data, vehicle and simtrack are written
     * and read as the last three Parcelables, in that order.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    Vehicle vehicle;

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }


    Simtrack simtrack;

    public Simtrack getSimtrack() {
        return simtrack;
    }

    public void setSimtrack(Simtrack simtrack) {
        this.simtrack = simtrack;
    }
}
