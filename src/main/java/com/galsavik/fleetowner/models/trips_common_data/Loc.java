/*
 * Describes a place with a name, address, landmark, coordinates and state, all kept as JSON
 * strings, and flattens them into a Parcel. The Parcel constructor and writeToParcel handle the
 * six fields in the same order: name, addr, landmark, lat, lon, state. Any new field must go in at
 * the same spot in both, or every later field is read back shifted. There are setters for every
 * field except name, which is set only from JSON or a parcel.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Latitude and longitude are strings, not numbers, so callers must parse them before doing any
     * arithmetic with them.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;

    public Loc() {
    }

    public Loc(Parcel in) {
        name = in.readString();
        addr = in.readString();
        landmark = in.readString();
        lat = in.readString();
        lon = in.readString();
        state = in.readString();
    }

    public static final Creator<Loc> CREATOR = new Creator<Loc>() {
        @Override
        public Loc createFromParcel(Parcel in) {
            return new Loc(in);
        }

        @Override
        public Loc[] newArray(int size) {
            return new Loc[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(addr);
        dest.writeString(landmark);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(state);
    }
}
