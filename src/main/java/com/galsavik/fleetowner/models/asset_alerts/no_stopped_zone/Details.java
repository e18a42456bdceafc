/*
 * Holds one no-stoppage-zone alert record, which Gson fills from JSON keys and Android passes
 * between components through a Parcel. Gson matches the sixteen annotated fields by key name,
 * while the Parcel constructor and writeToParcel move the same fields as an unnamed, fixed
 * sequence: two ints, two booleans stored as bytes, ten strings and two nested Parcelables.
 * Nostoppagezone and Driver resolve to this package's own classes, so they must implement
 * Parcelable. The getters and setters only read and assign fields.
 */
package com.galsavik.fleetowner.models.asset_alerts.no_stopped_zone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no no-argument constructor, so code that builds one directly must go through the Parcel
 * constructor or CREATOR.
 */
public class Details implements Parcelable {
    /**
     * The JSON key "__v" lands here and getV/setV expose it, so renaming the field or its
     * accessors leaves the key unchanged.
     */
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    /**
     * Filled from the JSON key "_id"; the capitalised field name plays no part in the mapping.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    /**
     * Held as an int, so a fractional JSON number for this key would not fit here.
     */
    @SerializedName("geofencespeed")
    @Expose
    private int geofencespeed;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    @SerializedName("geofenceid")
    @Expose
    private String geofenceid;
    @SerializedName("geofencename")
    @Expose
    private String geofencename;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("alerttype")
    @Expose
    private String alerttype;
    @SerializedName("nostoppagezone")
    @Expose
    private Nostoppagezone nostoppagezone;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    /**
     * Reads fields strictly in the order writeToParcel writes them. Because the Parcel has no
     * names, dropping or reordering any line on one side alone shifts every later value, for
     * example turning the geofencespeed int into the start of clientid. Strings written as null
     * come back as null.
     */
    public Details(Parcel in) {
        version = in.readInt();
        createddate = in.readString();
        // Each flag is read back from one byte: 0 gives false and anything else gives true.
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        Id = in.readString();
        geofencespeed = in.readInt();
        clientid = in.readString();
        adminemailid = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        pdid = in.readString();
        vehicleregno = in.readString();
        vehiclename = in.readString();
        alerttype = in.readString();
        // Each nested object is read with its own class's loader, so the Parcel can instantiate
        // the class whose name writeParcelable stored; a null nested object reads back as null.
        nostoppagezone = in.readParcelable(Nostoppagezone.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
    }

    /**
     * Parcel finds this public static field by the exact name CREATOR when unmarshalling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
     * nulls.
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

    /**
     * Named with a get prefix rather than the usual is prefix for booleans, so callers use
     * getIsnostoppagezone.
     */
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getGeofencespeed() {
        return geofencespeed;
    }

    public void setGeofencespeed(int geofencespeed) {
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

    public String getVehicleregno() {
        return vehicleregno;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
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

    public Nostoppagezone getNostoppagezone() {
        return nostoppagezone;
    }

    public void setNostoppagezone(Nostoppagezone nostoppagezone) {
        this.nostoppagezone = nostoppagezone;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order field for field. The flags are handed unchanged to the
     * two nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(createddate);
        // Example: true becomes byte 1 and false becomes byte 0, and the constructor's nonzero
        // test restores the same value.
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (isrestricted ? 1 : 0));
        dest.writeString(Id);
        dest.writeInt(geofencespeed);
        dest.writeString(clientid);
        dest.writeString(adminemailid);
        dest.writeString(geofenceid);
        dest.writeString(geofencename);
        dest.writeString(pdid);
        dest.writeString(vehicleregno);
        dest.writeString(vehiclename);
        dest.writeString(alerttype);
        // A null nested object is written as a null marker and comes back as null, so
        // getNostoppagezone and getDriver can return null after a round trip.
        dest.writeParcelable(nostoppagezone, flags);
        dest.writeParcelable(driver, flags);
    }
}
