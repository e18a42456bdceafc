/*
 * A vehicle's tagname and regno strings from JSON, carried as a Parcelable.
 */
package com.galsavik.fleetowner.models.accidentprozone.details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("regno")
    @Expose
    private String regno;

    public Vehicle() {
    }

    /**
     * Reads tagname and then regno, the order writeToParcel writes them. Both are strings, so a
     * mismatch would swap them without an error; null values survive the round trip.
     */
    protected Vehicle(Parcel in) {
        tagname = in.readString();
        regno = in.readString();
    }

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
        dest.writeString(tagname);
        dest.writeString(regno);
    }

    public String getTagname() {
        return tagname;
    }

    public String getRegno() {
        return regno;
    }
}
