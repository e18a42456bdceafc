/*
 * One alert record from heat-map data, mapped by Gson from JSON and also passed between Android
 * components as a Parcelable. Parcelling writes and reads six fields in one fixed order (driver,
 * location, message, category, vehicle, booking ID), so writeToParcel and the Parcel constructor
 * must change together, because a mismatch shifts every later read. The nested Driver, Loc and
 * Vehicle objects travel as their own Parcelables.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    /**
     * Reads in exactly the order writeToParcel writes. Each nested object is looked up with its
     * own class loader, and a null nested object written by writeParcelable comes back as null.
     */
    public Alerts(Parcel in) {
        driver = in.readParcelable(Driver.class.getClassLoader());
        loc = in.readParcelable(Loc.class.getClassLoader());
        msg = in.readString();
        cat = in.readString();
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        bookingid = in.readString();
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    /**
     * Lets Android rebuild Alerts from a Parcel and size arrays of them when unpacking lists.
     */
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

    @Override
    public int describeContents() {
        // A value of 0 flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(loc, flags);
        dest.writeString(msg);
        dest.writeString(cat);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(bookingid);
    }
}
