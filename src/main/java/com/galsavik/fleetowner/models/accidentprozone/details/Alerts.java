/*
 * Describes one alert as parsed by Gson from JSON, with nested Ack, Loc, Geofence, Vehicle and
 * Driver objects, and makes it a Parcelable so it can pass between Android components.
 * writeToParcel writes the strings and nested Parcelables in one fixed order and passes its flags
 * down to each child. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Each nested type must itself be Parcelable for writeParcelable to accept it.
 */
package com.galsavik.fleetowner.models.accidentprozone.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @SerializedName("geofence")
    @Expose
    private Geofence geofence;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("ack")
    @Expose
    private Ack ack;
    @SerializedName("msg")

    @Expose
    private String msg;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * The underscore key is read and written here but exposed through getId and setId.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("loc")
    @Expose
    private Loc loc;

    @SerializedName("cat")
    @Expose
    private String cat;

    /**
     * The read order here mirrors writeToParcel: sts, ack, loc, msg, geofence, vehicle, driver,
     * _id, cat. A new field must go at the same position in both methods.
     */
    public Alerts(Parcel in) {
        sts = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can instantiate
        // that type.
        ack = in.readParcelable(Ack.class.getClassLoader());
        loc = in.readParcelable(Loc.class.getClassLoader());
        msg = in.readString();
        geofence = in.readParcelable(Geofence.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        _id = in.readString();
        cat = in.readString();
    }

    /**
     * Android needs this to unparcel Alerts; newArray only sizes the array, so every slot starts
     * as null.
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

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public Ack getAck() {
        return ack;
    }

    public void setAck(Ack ack) {
        this.ack = ack;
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

    public Geofence getGeofence() {
        return geofence;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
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

    public String getId() {
        return _id;
    }

    public void setId(String _id) {
        this._id = _id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(sts);
        // The flags argument i is passed on so that each nested object is written with the same
        // flags.
        parcel.writeParcelable(ack, i);
        parcel.writeParcelable(loc, i);
        parcel.writeString(msg);
        parcel.writeParcelable(geofence, i);
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(driver, i);
        parcel.writeString(_id);
        parcel.writeString(cat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
