/*
 * Models one geofence (id, name, type and fence shape) as parsed by Gson and carried inside the
 * Geofencing list through a Parcel. FenceCoOrdinates is not Parcelable, so both parcel methods
 * move it as a JSON string that Gson builds and parses, while the three plain strings go in
 * directly.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofencingDatum implements Parcelable {

    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    @SerializedName("fenceCoOrdinates")
    @Expose
    private FenceCoOrdinates fenceCoOrdinates;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("geofenceType")
    @Expose
    private String geofenceType;

    /**
     * Reads id, name, type and coordinates in the order writeToParcel writes them. All four are
     * strings, so a reordering on one side would silently swap values rather than fail.
     */
    public GeofencingDatum(Parcel in) {
        geofenceId = in.readString();
        geofenceName = in.readString();
        geofenceType = in.readString();
        // Gson turns the text null back into a null object, so a missing fence shape written by
        // writeToParcel comes back as null rather than as an empty FenceCoOrdinates.
        fenceCoOrdinates = new Gson().fromJson(in.readString(), FenceCoOrdinates.class);
    }

    /**
     * When Geofencing rebuilds its list, readArrayList reaches this CREATOR through the class
     * loader to make each element.
     */
    public static final Creator<GeofencingDatum> CREATOR = new Creator<GeofencingDatum>() {
        @Override
        public GeofencingDatum createFromParcel(Parcel in) {
            return new GeofencingDatum(in);
        }

        @Override
        public GeofencingDatum[] newArray(int size) {
            return new GeofencingDatum[size];
        }
    };

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public FenceCoOrdinates getFenceCoOrdinates() {
        return fenceCoOrdinates;
    }

    public void setFenceCoOrdinates(FenceCoOrdinates fenceCoOrdinates) {
        this.fenceCoOrdinates = fenceCoOrdinates;
    }

    /**
     * The write order here (id, name, type, coordinates as JSON) is the contract the Parcel
     * constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geofenceId);
        dest.writeString(geofenceName);
        dest.writeString(geofenceType);
        // Gson renders a null fenceCoOrdinates as the text null, and a shape with radius 50 as a
        // JSON object such as {"coOrdinates":[...],"radius":50.0}; the constructor parses this
        // string back, and a new Gson instance is made on each call.
        dest.writeString(new Gson().toJson(fenceCoOrdinates));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
