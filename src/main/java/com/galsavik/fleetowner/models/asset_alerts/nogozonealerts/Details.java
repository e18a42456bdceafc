/*
 * Holds one no-go-zone alert record read from JSON, with each field's @SerializedName giving its
 * JSON key, and lets the record travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel are a matched pair. writeToParcel emits the fields in a fixed
 * sequence, and the constructor reads them back in exactly that sequence, so the two must always
 * change together. The driver and speed-violation objects nest inside the parcel as their own
 * Parcelables, while the getters and setters only read or replace fields, with no checks.
 */
package com.galsavik.fleetowner.models.asset_alerts.nogozonealerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    /**
     * Stored under the JSON key "__v" and exposed through getV and setV rather than a getter named
     * after the field.
     */
    @Expose
    @SerializedName("__v")
    private int version;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @Expose
    @SerializedName("isnostoppagezone")
    private boolean isnostoppagezone;
    @Expose
    @SerializedName("isrestricted")
    private boolean isrestricted;
    @Expose
    @SerializedName("clientid")
    private String clientid;
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    @SerializedName("vehicleregno")
    private String vehicleregno;
    /**
     * This is an int, unlike its neighbouring string fields, so it is parcelled with writeInt and
     * readInt and must keep the same position in both methods.
     */
    @Expose
    @SerializedName("geofencespeed")
    private int geofencespeed;
    @Expose
    @SerializedName("adminemailid")
    private String adminemailid;
    @Expose
    @SerializedName("geofenceid")
    private String geofenceid;
    @Expose
    @SerializedName("geofencename")
    private String geofencename;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("vehiclename")
    private String vehiclename;
    @Expose
    @SerializedName("alerttype")
    private String alerttype;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("speedviolation")
    private Speedviolation speedviolation;

    /**
     * Restores state in the order writeToParcel wrote it: an int, a string, two bytes, three
     * strings, an int, six strings, then two nested Parcelables. Reading one value out of turn
     * shifts every later field and fills them with the wrong values.
     */
    public Details(Parcel in) {
        version = in.readInt();
        createddate = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte is
        // read back as true.
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        clientid = in.readString();
        Id = in.readString();
        vehicleregno = in.readString();
        geofencespeed = in.readInt();
        adminemailid = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        pdid = in.readString();
        vehiclename = in.readString();
        alerttype = in.readString();
        // The nested type's class loader is passed so Android can find that type's CREATOR, and a
        // null written by writeParcelable comes back as null here.
        driver = in.readParcelable(Driver.class.getClassLoader());
        speedviolation = in.readParcelable(Speedviolation.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR, because
     * Android uses it to rebuild instances from a Parcel.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new Details[size];
        }
    };

    public int getV() {
        return version;
    }

    public void setV(int version) {
        this.version = version;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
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

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getVehicleregno() {
        return vehicleregno;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
    }

    public int getGeofencespeed() {
        return geofencespeed;
    }

    public void setGeofencespeed(int geofencespeed) {
        this.geofencespeed = geofencespeed;
    }

    public String getAdminemailid() {
        return adminemailid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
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

    public String getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Speedviolation getSpeedviolation() {
        return speedviolation;
    }

    public void setSpeedviolation(Speedviolation speedviolation) {
        this.speedviolation = speedviolation;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(version);
        parcel.writeString(createddate);
        parcel.writeByte((byte) (isnostoppagezone ? 1 : 0));
        parcel.writeByte((byte) (isrestricted ? 1 : 0));
        parcel.writeString(clientid);
        parcel.writeString(Id);
        parcel.writeString(vehicleregno);
        parcel.writeInt(geofencespeed);
        parcel.writeString(adminemailid);
        parcel.writeString(geofenceid);
        parcel.writeString(geofencename);
        parcel.writeString(pdid);
        parcel.writeString(vehiclename);
        parcel.writeString(alerttype);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(speedviolation, i);
    }
}
