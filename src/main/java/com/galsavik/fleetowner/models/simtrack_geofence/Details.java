/*
 * Groups one Id record with its driver list and geofence list, as Gson reads them from a JSON
 * object, and lets the group cross Android component boundaries inside a Parcel. Writing and
 * reading must keep one order: driver list, geofence list, then the Id object. Each child is
 * rebuilt through its own CREATOR.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details implements Parcelable {

    /**
     * Holds the object under the JSON key _id; the field shares its name with the Id type, so the
     * code names the type by its full package path.
     */
    @SerializedName("_id")
    @Expose
    private Id Id;
    @SerializedName("Driver")
    @Expose
    private List<Driver> driver = null;
    @SerializedName("geofences")
    @Expose
    private List<Geofences> geofences = null;


    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would hand each CREATOR
     * the bytes of a different object.
     */
    public Details(Parcel in) {
        driver = in.createTypedArrayList(Driver.CREATOR);
        geofences = in.createTypedArrayList(Geofences.CREATOR);
        // readParcelable needs Id's class loader to find Id.CREATOR for the nested object.
        Id = in.readParcelable(com.galsavik.fleetowner.models.simtrack_geofence.Id.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild Details from a Parcel and to allocate arrays
     * of it.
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

    public com.galsavik.fleetowner.models.simtrack_geofence.Id getId() {
        return Id;
    }

    public void setId(com.galsavik.fleetowner.models.simtrack_geofence.Id id) {
        Id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel writes a null list or a null Id as a marker, and the constructor reads it
     * back as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(driver);
        dest.writeTypedList(geofences);
        dest.writeParcelable(Id, flags);
    }

}
