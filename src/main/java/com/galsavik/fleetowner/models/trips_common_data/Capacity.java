/*
 * Pairs a capacity id with its value, both as text, so Gson can fill it from JSON and Android can
 * pass it as a Parcelable.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity implements Parcelable
{
    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Reads value before id, the same order writeToParcel writes. Swapping one side alone would
     * not fail; it would silently exchange the two fields.
     */
    public Capacity(Parcel in) {
        value = in.readString();
        id = in.readString();
    }

    public static final Creator<Capacity> CREATOR = new Creator<Capacity>() {
        @Override
        public Capacity createFromParcel(Parcel in) {
            return new Capacity(in);
        }

        @Override
        public Capacity[] newArray(int size) {
            return new Capacity[size];
        }
    };

    /**
     * Returns the stored text; this class does no numeric parsing.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
