/*
 * Describes one alert record read from JSON, with Gson annotations mapping each field to its key,
 * and lets the record be passed around as a Parcelable. Gson fills the fields directly, and the
 * getters and setters expose them to other code. The Parcel constructor rebuilds a copy from the
 * exact sequence that writeToParcel emits. Vehicle, Driver and Location are types from this same
 * package that travel nested inside the parcel, with the locations sent as a typed list. A field
 * added to the class must be written and read at the same position in both methods, or every value
 * after it is read from the wrong bytes.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details implements Parcelable {
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("alerttype")
    private String alerttype;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    /**
     * A missing "read" key leaves this false, because it is a primitive with no initializer.
     */
    @Expose
    @SerializedName("read")
    private boolean read;
    @Expose
    @SerializedName("ackupdateddate")
    private String ackupdateddate;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("reportdate")
    private String reportdate;
    @Expose
    @SerializedName("location")
    private List<Location> location;
    @Expose
    @SerializedName("__v")
    private String __v;
    @Expose
    @SerializedName("cat")
    private String cat;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String get__v() {
        return __v;
    }

    public void set__v(String __v) {
        this.__v = __v;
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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getAckupdateddate() {
        return ackupdateddate;
    }

    public void setAckupdateddate(String ackupdateddate) {
        this.ackupdateddate = ackupdateddate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }


    /**
     * Reads the fields in the same order writeToParcel writes them: two nested objects, four
     * strings, the read flag, four more strings, the location list, then __v and cat.
     */
    public Details(Parcel in) {
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        adminid = in.readString();
        pdid = in.readString();
        alerttype = in.readString();
        createddate = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        read = in.readByte() != 0;
        ackupdateddate = in.readString();
        desc = in.readString();
        _id = in.readString();
        reportdate = in.readString();
        // Location.CREATOR builds each element. If writeToParcel saw a null list, it wrote a
        // length of -1 and this returns null, while an empty list comes back empty.
        location = in.createTypedArrayList(Location.CREATOR);
        __v = in.readString();
        cat = in.readString();
    }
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the concrete class before the object's own data, or writes a
        // null marker when vehicle or driver is null, which readParcelable turns back into null.
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(driver, i);
        parcel.writeString(adminid);
        parcel.writeString(pdid);
        parcel.writeString(alerttype);
        parcel.writeString(createddate);
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(ackupdateddate);
        parcel.writeString(desc);
        parcel.writeString(_id);
        parcel.writeString(reportdate);
        parcel.writeTypedList(location);
        parcel.writeString(__v);
        parcel.writeString(cat);
    }
}
