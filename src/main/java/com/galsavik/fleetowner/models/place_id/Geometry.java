/*
 * Parcelable Gson model wrapping one Location. It is the middle layer between Result and the
 * coordinates in this package.
 */
package com.galsavik.fleetowner.models.place_id;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry implements Parcelable {
    @SerializedName("location")
    @Expose
    private Location location;

    public Geometry() {
    }

    protected Geometry(Parcel in) {
        // Passes Location's class loader so the nested Parcelable's CREATOR can be found. A null
        // location written by writeToParcel comes back as null.
        location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<Geometry> CREATOR = new Creator<Geometry>() {
        @Override
        public Geometry createFromParcel(Parcel in) {
            return new Geometry(in);
        }

        @Override
        public Geometry[] newArray(int size) {
            return new Geometry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to Location.writeToParcel, so the nested doubles follow inside this stream in
        // Location's own order.
        dest.writeParcelable(location, flags);
    }

    public Location getLocation() {
        return location;
    }
}
