/*
 * Holds one name string filled by Gson, with Parcelable support so it can be nested in other
 * parcels or sent between components.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee__1 implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;

    public Consignee__1() {
    }

    /**
     * Reads the one string that writeToParcel writes, and a null name round-trips as null.
     */
    protected Consignee__1(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Consignee__1> CREATOR = new Creator<Consignee__1>() {
        @Override
        public Consignee__1 createFromParcel(Parcel in) {
            return new Consignee__1(in);
        }

        @Override
        public Consignee__1[] newArray(int size) {
            return new Consignee__1[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are stored.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
