/*
 * Carries a vehicle's regno and name from JSON through Gson. It also passes across Android
 * components as a Parcelable that writes and reads the two strings.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("name")
    @Expose
    private String name;

    public Vehicle() {
    }

    /**
     * Order matters: regno is read first and name second, mirroring writeToParcel, since a Parcel
     * keeps no field names.
     */
    protected Vehicle(Parcel in) {
        regno = in.readString();
        name = in.readString();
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

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regno);
        dest.writeString(name);
    }

    public String getRegno() {
        return regno;
    }

    public String getName() {
        return name;
    }
}
