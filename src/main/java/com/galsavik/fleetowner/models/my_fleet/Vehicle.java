/*
 * Vehicle record for the fleet list, filled by Gson from JSON and passed between Android
 * components as a Parcelable. JSON fills the annotated fields, while BookingId, VehicleStatus and
 * simTrackingStatus are set only through their setters or the parcel. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them, so the two must change together. Only the
 * scalar fields, the nested Vehicle_ and the three unannotated strings cross the parcel;
 * vehicletype, capacity, driver, contractor and fuel come back null after a round trip.
 */
package com.galsavik.fleetowner.models.my_fleet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    String BookingId,VehicleStatus,simTrackingStatus;

    /**
     * Int flag from JSON; getHasnotracker and isHasnotracker both return this same field.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;

    public int getHasnotracker() {
        return hasnotracker;
    }

    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("vehicleid")
    @Expose
    private String vehicleid;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("vehicletype")
    @Expose
    private Vehicletype vehicletype;
    @SerializedName("capacity")
    @Expose
    private Capacity capacity;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("fuel")
    @Expose
    private Fuel fuel;
    @SerializedName("vehicle")
    @Expose
    private Vehicle_ vehicle;

    /**
     * Reads fields in writeToParcel's order; a mismatch shifts every later value, for example
     * reading an int where a string was written.
     */
    public Vehicle(Parcel in) {
        hasnotracker = in.readInt();
        updateddate = in.readString();
        imei = in.readString();
        pdid = in.readString();
        regno = in.readString();
        tagname = in.readString();
        ownership = in.readInt();
        vehicleid = in.readString();
        fleetid = in.readString();
        // Passes Vehicle_'s class loader so its CREATOR can be found; returns null when
        // writeToParcel wrote a null vehicle.
        vehicle = in.readParcelable(Vehicle_.class.getClassLoader());
        BookingId = in.readString();
        VehicleStatus = in.readString();
        simTrackingStatus = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild Vehicle objects and arrays from a
     * parcel.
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

    /**
     * Leaves every field null or 0; Gson calls it before filling fields from JSON.
     */
    public Vehicle() {

    }

    /**
     * Returns the hasnotracker
     */
    public int isHasnotracker() {
        // Returns the raw int, the same value as getHasnotracker, not a boolean.
        return hasnotracker;
    }

    /**
     * Sets the hasnotracker
     */
    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    /**
     * Returns the updateddate
     */
    public String getUpdateddate() {
        return updateddate;
    }

    /**
     * Sets the updateddate
     */
    public void setUpdateddate(String date) {
        this.updateddate = date;
    }

    /**
     * Returns the imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * Sets the imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Returns the pdid
     */
    public String getPdid() {
        return pdid;
    }

    /**
     * Sets the pdid
     */
    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    /**
     * Returns the regno
     */
    public String getRegno() {
        return regno;
    }

    /**
     * Sets the regno
     */
    public void setRegno(String regno) {
        this.regno = regno;
    }

    /**
     * Returns the tagname
     */
    public String getTagname() {
        return tagname;
    }

    /**
     * Sets the tagname
     */
    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    /**
     * Returns the ownership
     */
    public int getOwnership() {
        return ownership;
    }

    /**
     * Sets the ownership
     */
    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }

    /**
     * Returns the vehicleid
     */
    public String getVehicleid() {
        return vehicleid;
    }

    /**
     * Sets the vehicleid
     */
    public void setVehicleid(String vehicleid) {
        this.vehicleid = vehicleid;
    }

    /**
     * Returns the fleetid
     */
    public String getFleetid() {
        return fleetid;
    }

    /**
     * Sets the fleetid
     */
    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    /**
     * Returns the vehicletype
     */
    public Vehicletype getVehicletype() {
        return vehicletype;
    }

    /**
     * Sets the vehicletype
     */
    public void setVehicletype(Vehicletype vehicletype) {
        this.vehicletype = vehicletype;
    }

    /**
     * Returns the capacity
     */
    public Capacity getCapacity() {
        return capacity;
    }

    /**
     * Sets the capacity
     */
    public void setCapacity(Capacity capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns the driver
     */
    public Driver getDriver() {
        return driver;
    }

    /**
     * Sets the driver
     */
    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Returns the contractor
     */
    public Contractor getContractor() {
        return contractor;
    }

    /**
     * Sets the contractor
     */
    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }

    /**
     * Returns the fuel
     */
    public Fuel getFuel() {
        return fuel;
    }

    /**
     * Sets the fuel
     */
    public void setFuel(Fuel fuel) {
        this.fuel = fuel;
    }

    /**
     * Returns the vehicle
     */
    public Vehicle_ getVehicle() {
        return vehicle;
    }

    /**
     * Sets the vehicle
     */
    public void setVehicle(Vehicle_ vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; a new field must go at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hasnotracker);
        dest.writeString(updateddate);
        dest.writeString(imei);
        dest.writeString(pdid);
        dest.writeString(regno);
        dest.writeString(tagname);
        dest.writeInt(ownership);
        dest.writeString(vehicleid);
        dest.writeString(fleetid);
        // writeParcelable records the Vehicle_ class name before its data, or a null marker when
        // vehicle is null.
        dest.writeParcelable(vehicle, flags);
        // The three unannotated strings go last, after the nested object, matching the read order
        // in the constructor.
        dest.writeString(BookingId);
        dest.writeString(VehicleStatus);
        dest.writeString(simTrackingStatus);
    }

    /**
     * BookingId, VehicleStatus and simTrackingStatus survive a parcel round trip but are never
     * filled by an Expose-filtered Gson, only by these setters.
     */
    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

	public String getVehicleStatus() {
		return VehicleStatus;
	}

	public void setVehicleStatus(String vehicleStatus) {
		VehicleStatus = vehicleStatus;
	}

    public String getSimTrackingStatus() {
        return simTrackingStatus;
    }

    public void setSimTrackingStatus(String simTrackingStatus) {
        this.simTrackingStatus = simTrackingStatus;
    }
}
