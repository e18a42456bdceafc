/*
 * Holds one night-drive alert record, which Gson fills from JSON keys and Android moves between
 * components through a Parcel. The two paths are independent: Gson matches the annotated fields by
 * key name, while the Parcel constructor and writeToParcel move the same fourteen fields as an
 * unnamed, fixed sequence. Four fields are nested model objects written and read as Parcelables of
 * their own, so each of those types must itself implement Parcelable. The getters and setters only
 * read and assign fields.
 */
package com.galsavik.fleetowner.models.asset_alerts.night_drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no no-argument constructor, so code that builds one directly must go through the Parcel
 * constructor or CREATOR.
 */
public class Details implements Parcelable {
    @SerializedName("alerttype")
    @Expose
    private String alerttype;
    /**
     * The JSON key "__v" lands here and getV/setV expose it, so renaming the field or its
     * accessors leaves the key unchanged.
     */
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    /**
     * Filled from the JSON key "_id"; the capitalised field name plays no part in the mapping.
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
    /**
     * Travels through the Parcel as a single byte rather than a boolean.
     */
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("adminsettings")
    @Expose
    private Adminsettings adminsettings;
    @SerializedName("deviation")
    @Expose
    private Deviation deviation;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Parcel carries no names, so
     * moving, adding or removing a line here without the matching change there shifts every later
     * value into the wrong field. Strings written as null come back as null.
     */
    public Details(Parcel in) {
        alerttype = in.readString();
        version = in.readInt();
        clientid = in.readString();
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        // A byte of 0 gives false and any other byte gives true; writeToParcel only writes 1 or 0.
        read = in.readByte() != 0;
        createddate = in.readString();
        pdid = in.readString();
        adminid = in.readString();
        // Each nested object is read with its own class's loader, so the Parcel can instantiate
        // the class whose name writeParcelable stored; a null written there reads back as null.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        adminsettings = in.readParcelable(Adminsettings.class.getClassLoader());
        deviation = in.readParcelable(Deviation.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR when unmarshalling.
     * createFromParcel hands the Parcel to the constructor above, and newArray only allocates an
     * array of nulls.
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

    public int getV() {
        return version;
    }

    public void setV(int version) {
        this.version = version;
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

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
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
     * Writes in the same order the Parcel constructor reads. The flags are passed on unchanged to
     * each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alerttype);
        dest.writeInt(version);
        dest.writeString(clientid);
        dest.writeString(Id);
        dest.writeString(ackupdatedby);
        dest.writeString(ackupdateddate);
        // Example: read true is written as byte 1, and the constructor turns 1 back into true.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(createddate);
        dest.writeString(pdid);
        dest.writeString(adminid);
        // Writing a null nested object is allowed and comes back as null, so callers of getVehicle
        // and the other nested getters must handle null.
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(adminsettings, flags);
        dest.writeParcelable(deviation, flags);
        dest.writeParcelable(driver, flags);
    }
}
