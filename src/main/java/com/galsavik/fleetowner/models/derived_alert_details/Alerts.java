/*
 * Represents one alert entry that Gson builds from JSON and that Android can pass between
 * components as a Parcelable. It nests Driver, Geofence, Vehicle and Loc objects alongside the cat
 * and createddate strings. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.galsavik.fleetowner.models.derived_alert_details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("geofence")
    @Expose
    private Geofence geofence;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("createddate")
    @Expose
    private String createddate;

    public Alerts() {
    }

    /**
     * Reads driver, geofence, vehicle, loc, cat and createddate in exactly the order writeToParcel
     * wrote them; swapping any two would feed one field's data into another.
     */
    protected Alerts(Parcel in) {
        driver = in.readParcelable(Driver.class.getClassLoader());
        geofence = in.readParcelable(Geofence.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        loc = in.readParcelable(Loc.class.getClassLoader());
        cat = in.readString();
        createddate = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name, so readParcelable can find its
        // CREATOR through the given class loader; a null field is written as a null marker and
        // read back as null.
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(geofence, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(loc, flags);
        dest.writeString(cat);
        dest.writeString(createddate);
    }

    public Driver getDriver() {
        return driver;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Loc getLoc() {
        return loc;
    }

    public String getCat() {
        return cat;
    }

    public String getCreateddate() {
        return createddate;
    }
}
