/*
 * Holds a stop's name, coordinates, location text and stop type description, all as strings filled
 * by Gson. It carries them through Android parcels, and its getters are the only way to read them.
 */
package com.galsavik.fleetowner.models.get_near_by_pos;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosStop implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("stoptypedesc")
    @Expose
    private String stoptypedesc;

    public PosStop() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them: name, lat, lng,
     * location, stoptypedesc. Reordering either side would, for example, put the lat value into
     * name.
     */
    protected PosStop(Parcel in) {
        name = in.readString();
        lat = in.readString();
        lng = in.readString();
        location = in.readString();
        stoptypedesc = in.readString();
    }

    /**
     * Android uses this to rebuild PosStop objects and arrays on the receiving side.
     */
    public static final Creator<PosStop> CREATOR = new Creator<PosStop>() {
        @Override
        public PosStop createFromParcel(Parcel in) {
            return new PosStop(in);
        }

        @Override
        public PosStop[] newArray(int size) {
            return new PosStop[size];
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
        dest.writeString(name);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(location);
        dest.writeString(stoptypedesc);
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getStoptypedesc() {
        return stoptypedesc;
    }
}
