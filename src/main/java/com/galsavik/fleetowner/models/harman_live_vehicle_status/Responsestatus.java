/*
 * Holds a response status block decoded from JSON, made of a server time, a message and a numeric
 * code. It travels across Android components as a Parcelable by writing and reading those three
 * fields in one fixed order.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responsestatus implements Parcelable {

    @SerializedName("serverTime")
    @Expose
    private String servertime;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Because code is a primitive int, it cannot be null; when the JSON lacks the key it stays 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Reads servertime, message and code in the same order that writeToParcel writes them. Both
     * strings use readString, so swapping them would not fail but would silently exchange their
     * values.
     */
    public Responsestatus(Parcel in) {
        servertime = in.readString();
        message = in.readString();
        code = in.readInt();
    }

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

    public String getServertime() {
        return servertime;
    }

    public void setServertime(String servertime) {
        this.servertime = servertime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(servertime);
        parcel.writeString(message);
        parcel.writeInt(code);
    }
}
