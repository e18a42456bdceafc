/*
 * Carries a code and a message read from JSON, and lets them travel between Android components as
 * a Parcelable.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responsestatus implements Parcelable {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;

    public Responsestatus() {
    }

    /**
     * Reads code and then message, the same order in which writeToParcel writes them; swapping
     * either side would shift the values.
     */
    protected Responsestatus(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    /**
     * Android uses this to rebuild single Responsestatus objects and arrays from a parcel.
     */
    public static final Creator<Responsestatus> CREATOR = new Creator<Responsestatus>() {
        @Override
        public Responsestatus createFromParcel(Parcel in) {
            return new Responsestatus(in);
        }

        @Override
        public Responsestatus[] newArray(int size) {
            return new Responsestatus[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
