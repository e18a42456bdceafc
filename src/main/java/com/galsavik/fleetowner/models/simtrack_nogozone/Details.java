/*
 * Models one entry of the count response: a list of Driver records, a list of Geofences records
 * and one Id block. Gson fills them from the JSON keys "Driver", "geofences" and "_id". The class
 * is also a Parcelable so it can be passed between Android components, and writeToParcel and the
 * Parcel constructor must handle the three fields in the same order.
 */
package com.galsavik.fleetowner.models.simtrack_nogozone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details implements Parcelable {

    @SerializedName("Driver")
    @Expose
    private List<Driver> driver;
    @SerializedName("geofences")
    @Expose
    private List<Geofences> geofences;
    @SerializedName("_id")
    @Expose
    private Id Id;

    /**
     * Reads the fields in the order writeToParcel wrote them: driver, geofences, then Id. A null
     * list is written as length -1 and comes back as null.
     */
    public Details(Parcel in) {
        driver = in.createTypedArrayList(Driver.CREATOR);
        geofences = in.createTypedArrayList(Geofences.CREATOR);
        Id = in.readParcelable(Id.class.getClassLoader());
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

    public List<Driver> getDriver() {
        return driver;
    }

    public void setDriver(List<Driver> driver) {
        this.driver = driver;
    }

    public List<Geofences> getGeofences() {
        return geofences;
    }

    public void setGeofences(List<Geofences> geofences) {
        this.geofences = geofences;
    }

    public Id getId() {
        return Id;
    }

    public void setId(Id Id) {
        this.Id = Id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeTypedList(driver);
        parcel.writeTypedList(geofences);
        parcel.writeParcelable(Id, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
