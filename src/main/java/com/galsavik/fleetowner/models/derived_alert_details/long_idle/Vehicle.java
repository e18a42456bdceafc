/*
 * Holds the "regno" and "tagname" strings of an alert's vehicle, parsed by Gson and passed between
 * components as a Parcel.
 */
package com.galsavik.fleetowner.models.derived_alert_details.long_idle;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tagname")
    @Expose
    private String tagname;

    public Vehicle() {
    }

    /**
     * The order must mirror writeToParcel, regno then tagname. A Parcel stores values by position,
     * not by name, so a mismatch silently swaps them.
     */
    protected Vehicle(Parcel in) {
        regno = in.readString();
        tagname = in.readString();
    }

    /**
     * The public static CREATOR field is the hook Android uses to rebuild Vehicle objects and
     * arrays of them.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regno);
        dest.writeString(tagname);
    }

    public String getRegno() {
        return regno;
    }

    public String getTagname() {
        return tagname;
    }
}
