/*
 * Holds one long-idle alert record that Gson parses from JSON and that can be passed between
 * Android components as a Parcelable. Gson fills the private fields by reflection, matching each
 * one to its @SerializedName key. The Parcel constructor and writeToParcel move the same fields
 * through a Parcel in one fixed order, and nest the Loc and Driver objects as Parcelables of their
 * own. The getters and setters only read or replace a field reference, with no checks, so callers
 * share the nested objects with this instance.
 */
package com.galsavik.fleetowner.models.asset_alerts.longIdle_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    @SerializedName("__v")
    @Expose
    private int V;
    @SerializedName("alerttime")
    @Expose
    private String alerttime;
    @SerializedName("imei")
    @Expose
    private String imei;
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
     * No field has an initializer, so when a key is absent from the JSON this stays false, just as
     * missing strings and objects stay null.
     */
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Parcel
     * data carries no field names, so adding, removing or reordering a field on only one side
     * makes every later read take the wrong bytes.
     */
    public Details(Parcel in) {
        V = in.readInt();
        alerttime = in.readString();
        imei = in.readString();
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true, so a written 1 gives true.
        read = in.readByte() != 0;
        updateddate = in.readString();
        createddate = in.readString();
        message = in.readString();
        adminid = in.readString();
        pdid = in.readString();
        regno = in.readString();
        vehiclename = in.readString();
        // readParcelable first reads the class name that writeParcelable stored, then loads that
        // class through the given class loader; a null written on the other side comes back as
        // null here.
        loc = in.readParcelable(Loc.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection to unparcel Details;
     * newArray returns a typed array of the requested size with every slot null.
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
        return V;
    }

    public void setV(int v) {
        V = v;
    }

    public String getAlerttime() {
        return alerttime;
    }

    public void setAlerttime(String alerttime) {
        this.alerttime = alerttime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public String getUpdateddate() {
        return updateddate;
    }

    public void setUpdateddate(String updateddate) {
        this.updateddate = updateddate;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(V);
        dest.writeString(alerttime);
        dest.writeString(imei);
        dest.writeString(Id);
        dest.writeString(ackupdatedby);
        dest.writeString(ackupdateddate);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeString(message);
        dest.writeString(adminid);
        dest.writeString(pdid);
        dest.writeString(regno);
        dest.writeString(vehiclename);
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(driver, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
