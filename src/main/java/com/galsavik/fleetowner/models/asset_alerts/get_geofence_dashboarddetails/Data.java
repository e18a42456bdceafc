/*
 * Models one geofence record from a dashboard-details JSON response, with Gson mapping the
 * @SerializedName keys onto fields, and lets that record cross Android component boundaries as a
 * Parcelable. Driver travels as a nested Parcelable, while exit and entry go into the Parcel as
 * JSON text and are parsed back with Gson. The Parcel constructor and writeToParcel must keep the
 * same field order, because the Parcel stores values without names. Details in this package wraps
 * a Data together with an Id.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("restrictedzone")
    @Expose
    private boolean restrictedzone;
    /**
     * This class holds the speed as a String, unlike the double in the speed-violation Details.
     * The value therefore passes through JSON and the Parcel without numeric parsing.
     */
    @SerializedName("geofencespeed")
    @Expose
    private String geofencespeed;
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
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("exit")
    @Expose
    private Exit exit;
    @SerializedName("entry")
    @Expose
    private Entry entry;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("_id")
    @Expose
    private String Id;

    /**
     * Returns the same field as getIsnostoppagezone, under the is-prefixed accessor name.
     */
    public boolean isIsnostoppagezone() {
        return isnostoppagezone;
    }

    /**
     * Returns the same field as getRestrictedzone, under the is-prefixed accessor name.
     */
    public boolean isRestrictedzone() {
        return restrictedzone;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<Data> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads values back in the order writeToParcel wrote them. One mismatch in that order shifts
     * every later field.
     */
    public Data(Parcel in) {
        version = in.readInt();
        createddate = in.readString();
        fleetid = in.readString();
        imei = in.readString();
        // Each boolean arrives as one byte, 1 or 0, and any nonzero byte becomes true.
        isnostoppagezone = in.readByte() != 0;
        restrictedzone = in.readByte() != 0;
        geofencespeed = in.readString();
        clientid = in.readString();
        adminemailid = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        vehicleregno = in.readString();
        vehiclename = in.readString();
        pdid = in.readString();
        // exit and entry come back as JSON strings and are parsed with a fresh Gson each time.
        // Gson writes a null object as the text null and parses that text back to null, so an
        // absent exit or entry survives the round trip as null.
        exit = new Gson().fromJson(in.readString(), Exit.class);
        entry = new Gson().fromJson(in.readString(), Entry.class);
        // Driver is restored as a nested Parcelable through its own class loader, and a driver
        // written as null reads back as null.
        driver = in.readParcelable(Driver.class.getClassLoader());
        Id = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR to rebuild Data instances. newArray
     * returns an array of null slots for the framework to fill.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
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

    public String getFleetid() {
        return fleetid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean getIsnostoppagezone() {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getRestrictedzone() {
        return restrictedzone;
    }

    public void setRestrictedzone(boolean restrictedzone) {
        this.restrictedzone = restrictedzone;
    }

    public String getGeofencespeed() {
        return geofencespeed;
    }

    public void setGeofencespeed(String geofencespeed) {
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

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public Exit getExit() {
        return exit;
    }

    public void setExit(Exit exit) {
        this.exit = exit;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(createddate);
        dest.writeString(fleetid);
        dest.writeString(imei);
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (restrictedzone ? 1 : 0));
        dest.writeString(geofencespeed);
        dest.writeString(clientid);
        dest.writeString(adminemailid);
        dest.writeString(geofenceid);
        dest.writeString(geofencename);
        dest.writeString(vehicleregno);
        dest.writeString(vehiclename);
        dest.writeString(pdid);
        // exit and entry are stored as Gson JSON strings rather than as Parcelables. Only what
        // Gson serializes for those types crosses the Parcel.
        dest.writeString(new Gson().toJson(exit));
        dest.writeString(new Gson().toJson(entry));
        dest.writeParcelable(driver, flags);
        dest.writeString(Id);
    }
}
