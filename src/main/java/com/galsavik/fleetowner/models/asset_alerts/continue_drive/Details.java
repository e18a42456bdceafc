/*
 * Models one alert record from JSON: string ids and dates, a read flag, and nested objects for
 * admin settings, deviation, vehicle, driver, destination and origin. It is a Parcelable so that
 * lists of these records inside ContinueDriveAlertsResponse can pass between Android components.
 * The Parcel constructor and writeToParcel must list all sixteen fields in the same order, because
 * a Parcel stores values by position, not by name.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {
    @Expose
    @SerializedName("alerttype")
    private String alerttype;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @Expose
    @SerializedName("clientid")
    private String clientid;
    @Expose
    @SerializedName("reporteddate")
    private String reporteddate;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    /**
     * The JSON key is _id, while the Java field and its accessors use Id and getId.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    @SerializedName("ackupdatedby")
    private String ackupdatedby;
    @Expose
    @SerializedName("ackupdateddate")
    private String ackupdateddate;
    /**
     * This is a primitive boolean, so a missing read key leaves it false.
     */
    @Expose
    @SerializedName("read")
    private boolean read;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("adminsettings")
    private Adminsettings adminsettings;
    @Expose
    @SerializedName("deviation")
    private Deviation deviation;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("origin")
    private Origin origin;

    /**
     * Strings are read back in write order. The boolean travels as a single byte, and any non-zero
     * value is taken as true.
     */
    public Details(Parcel in) {
        alerttype = in.readString();
        createddate = in.readString();
        clientid = in.readString();
        reporteddate = in.readString();
        pdid = in.readString();
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        read = in.readByte() != 0;
        adminid = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can locate that
        // class's CREATOR. A null written by writeParcelable comes back as null here.
        adminsettings = in.readParcelable(Adminsettings.class.getClassLoader());
        deviation = in.readParcelable(Deviation.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        origin = in.readParcelable(Origin.class.getClassLoader());
    }

    /**
     * ContinueDriveAlertsResponse passes this CREATOR to createTypedArrayList to rebuild each list
     * element; Android also uses it to restore a single Details on its own.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    public String getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getReporteddate() {
        return reporteddate;
    }

    public void setReporteddate(String reporteddate) {
        this.reporteddate = reporteddate;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAckupdatedby() {
        return ackupdatedby;
    }

    public void setAckupdatedby(String ackupdatedby) {
        this.ackupdatedby = ackupdatedby;
    }

    public String getAckupdateddate() {
        return ackupdateddate;
    }

    public void setAckupdateddate(String ackupdateddate) {
        this.ackupdateddate = ackupdateddate;
    }

    /**
     * The getter for the boolean is named getRead rather than isRead, so callers must use that
     * name.
     */
    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public Adminsettings getAdminsettings() {
        return adminsettings;
    }

    public void setAdminsettings(Adminsettings adminsettings) {
        this.adminsettings = adminsettings;
    }

    public Deviation getDeviation() {
        return deviation;
    }

    public void setDeviation(Deviation deviation) {
        this.deviation = deviation;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in exactly the order the Parcel constructor reads them. A new field
        // must be added at the same position on both sides, or every later value shifts into the
        // wrong field.
        parcel.writeString(alerttype);
        parcel.writeString(createddate);
        parcel.writeString(clientid);
        parcel.writeString(reporteddate);
        parcel.writeString(pdid);
        parcel.writeString(Id);
        parcel.writeString(ackupdatedby);
        parcel.writeString(ackupdateddate);
        // The boolean is encoded as byte 1 or 0 to match the non-zero check in the constructor.
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(adminid);
        // The flags argument i is passed on to each nested object's writeToParcel. Vehicle, Driver
        // and Destination must themselves be Parcelable for these calls to compile.
        parcel.writeParcelable(adminsettings, i);
        parcel.writeParcelable(deviation, i);
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(destination, i);
        parcel.writeParcelable(origin, i);
    }
}
