/*
 * Models a geofence speed-violation alert record that Gson fills from JSON and that Android passes
 * between components as a Parcelable. Each @SerializedName maps a JSON key onto a field, for
 * example "alertName" onto alertname, while plain getters and setters expose the values. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, because a
 * Parcel stores values without names. CREATOR connects the two when the framework rebuilds an
 * instance from parcel data.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_speedviolation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {
    @SerializedName("alertName")
    @Expose
    private String alertname;
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    @SerializedName("geofencespeed")
    @Expose
    private double geofencespeed;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * The capitalised field Id takes the JSON key "_id"; getId and setId read and replace it.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("ackupdatedby")
    @Expose
    private String ackupdatedby;
    @SerializedName("ackupdateddate")
    @Expose
    private String ackupdateddate;
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("geofenceid")
    @Expose
    private String geofenceid;
    @SerializedName("geofencename")
    @Expose
    private String geofencename;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("speedviolation")
    @Expose
    private Speedviolation speedviolation;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Reading out of order would shift every later value into the wrong field or fail on a type
     * mismatch.
     */
    public Details(Parcel in) {
        alertname = in.readString();
        version = in.readInt();
        // Booleans travel as a single byte, 1 or 0, so any nonzero byte reads back as true.
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        geofencespeed = in.readDouble();
        clientid = in.readString();
        adminemailid = in.readString();
        vehicleregno = in.readString();
        // readParcelable reads the class name that writeParcelable stored and uses Driver's class
        // loader to find that class. A driver written as null comes back as null.
        driver = in.readParcelable(Driver.class.getClassLoader());
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        read = in.readByte() != 0;
        createddate = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        pdid = in.readString();
        vehiclename = in.readString();
        speedviolation = in.readParcelable(Speedviolation.class.getClassLoader());
    }

    /**
     * The framework looks up this static field by the exact name CREATOR to turn parcel data back
     * into Details objects, so it has to stay public, static and named this way.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the framework
            // to fill.
            return new Details[size];
        }
    };

    public String getAlertname() {
        return alertname;
    }

    public void setAlertname(String alertname) {
        this.alertname = alertname;
    }

    /**
     * getV and setV expose version under the short name of its JSON key "__v".
     */
    public int getV() {
        return version;
    }

    public void setV(int version) {
        this.version = version;
    }

    public boolean getIsnostoppagezone() {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getIsrestricted() {
        return isrestricted;
    }

    public void setIsrestricted(boolean isrestricted) {
        this.isrestricted = isrestricted;
    }

    public double getGeofencespeed() {
        return geofencespeed;
    }

    public void setGeofencespeed(double geofencespeed) {
        this.geofencespeed = geofencespeed;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getAdminemailid() {
        return adminemailid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public String getVehicleregno() {
        return vehicleregno;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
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

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getGeofenceid() {
        return geofenceid;
    }

    public void setGeofenceid(String geofenceid) {
        this.geofenceid = geofenceid;
    }

    public String getGeofencename() {
        return geofencename;
    }

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    public Speedviolation getSpeedviolation() {
        return speedviolation;
    }

    public void setSpeedviolation(Speedviolation speedviolation) {
        this.speedviolation = speedviolation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alertname);
        dest.writeInt(version);
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (isrestricted ? 1 : 0));
        dest.writeDouble(geofencespeed);
        dest.writeString(clientid);
        dest.writeString(adminemailid);
        dest.writeString(vehicleregno);
        dest.writeParcelable(driver, flags);
        dest.writeString(Id);
        dest.writeString(ackupdatedby);
        dest.writeString(ackupdateddate);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(createddate);
        dest.writeString(geofenceid);
        dest.writeString(geofencename);
        dest.writeString(pdid);
        dest.writeString(vehiclename);
        // speedviolation is written last, so the constructor must also read it last.
        dest.writeParcelable(speedviolation, flags);
    }
}
