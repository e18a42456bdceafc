/*
 * Models one detention alert parsed by Gson. It combines booking and detention ids, entry and exit
 * events, driver, vehicle, location, detention data and an acknowledgement, along with status and
 * timestamp strings. Driver, Vehicle and Location resolve to the types in this detention_alerts
 * package, not the same-named ones under unathorised_driving. The object moves between components
 * as a Parcelable: writeToParcel emits the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. Each nested object delegates to its own Parcelable code, so
 * a field added anywhere must be inserted at matching positions in both methods.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("detentionid")
    private String detentionid;
    @Expose
    @SerializedName("entry")
    private Entry entry;
    @Expose
    @SerializedName("exit")
    private Exit exit;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("loc")
    private Location loc;
    @Expose
    @SerializedName("detention")
    private Detention detention;
    @Expose
    @SerializedName("ack")
    private ACK ack;
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @SerializedName("updateddate")
    private String updateddate;
    @SerializedName("entryExit")
    private boolean entryExit;
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("cat")
    private String cat;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * The order is three strings, seven nested objects, three more strings, the entryExit byte,
     * then msg and cat; this sequence is the contract with writeToParcel.
     */
    public Alerts(Parcel in) {
        _id = in.readString();
        bookingid = in.readString();
        detentionid = in.readString();
        // Each readParcelable uses the nested type's class loader to find its CREATOR, and returns
        // null where writeToParcel stored a null object.
        entry = in.readParcelable(Entry.class.getClassLoader());
        exit = in.readParcelable(Exit.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        loc = in.readParcelable(Location.class.getClassLoader());
        detention = in.readParcelable(Detention.class.getClassLoader());
        ack = in.readParcelable(ACK.class.getClassLoader());
        sts = in.readString();
        createddate = in.readString();
        updateddate = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        entryExit = in.readByte() != 0;
        msg = in.readString();
        cat = in.readString();
    }

    public static final Creator<Alerts> CREATOR = new Creator<Alerts>() {
        @Override
        public Alerts createFromParcel(Parcel in) {
            return new Alerts(in);
        }

        @Override
        public Alerts[] newArray(int size) {
            return new Alerts[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getDetentionid() {
        return detentionid;
    }

    public void setDetentionid(String detentionid) {
        this.detentionid = detentionid;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Exit getExit() {
        return exit;
    }

    public void setExit(Exit exit) {
        this.exit = exit;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Location getLoc() {
        return loc;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    public Detention getDetention() {
        return detention;
    }

    public void setDetention(Detention detention) {
        this.detention = detention;
    }

    public ACK getAck() {
        return ack;
    }

    public void setAck(ACK ack) {
        this.ack = ack;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getUpdateddate() {
        return updateddate;
    }

    public void setUpdateddate(String updateddate) {
        this.updateddate = updateddate;
    }

    public boolean isEntryExit() {
        return entryExit;
    }

    public void setEntryExit(boolean entryExit) {
        this.entryExit = entryExit;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeString(bookingid);
        parcel.writeString(detentionid);
        // A null entry, exit or other nested object is written as a null marker instead of
        // failing, so partially filled alerts can still be parceled.
        parcel.writeParcelable(entry, i);
        parcel.writeParcelable(exit, i);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(loc, i);
        parcel.writeParcelable(detention, i);
        parcel.writeParcelable(ack, i);
        parcel.writeString(sts);
        parcel.writeString(createddate);
        parcel.writeString(updateddate);
        parcel.writeByte((byte) (entryExit ? 1 : 0));
        parcel.writeString(msg);
        parcel.writeString(cat);
    }
}
