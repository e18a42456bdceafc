/*
 * Holds a circle as lat and _long strings plus an int radius. It is filled through setters and
 * sent as JSON or through Android parcels, and it has no getters.
 */
package com.galsavik.fleetowner.models.get_stops;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofence implements Parcelable {
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key is _long, underscore included, the same as the field name.
     */
    @SerializedName("_long")
    @Expose
    private String _long;
    @SerializedName("radius")
    @Expose
    private int radius;

    public Geofence() {
    }

    /**
     * Reads lat, _long and then radius, in the same order writeToParcel writes them; radius uses
     * readInt, so it must stay an int on both sides.
     */
    protected Geofence(Parcel in) {
        lat = in.readString();
        _long = in.readString();
        radius = in.readInt();
    }

    /**
     * Android uses this to rebuild Geofence objects and arrays from a parcel.
     */
    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(_long);
        dest.writeInt(radius);
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void set_long(String _long) {
        this._long = _long;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
