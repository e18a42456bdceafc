/*
 * Value-and-text pair that Gson fills from JSON and that can also travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same order,
 * value first and then text.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimatedeta implements Parcelable {

    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("text")
    @Expose
    private String text;

    public Estimatedeta() {
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them; swapping these two reads
     * would misread the parcel.
     */
    public Estimatedeta(Parcel parcel) {
        value = parcel.readDouble();
        text = parcel.readString();
    }

    /**
     * Android unparcels instances and arrays through this static final CREATOR field, as the
     * Parcelable contract requires.
     */
    public static final Creator<Estimatedeta> CREATOR = new Creator<Estimatedeta>() {
        @Override
        public Estimatedeta createFromParcel(Parcel parcel) {
            return new Estimatedeta(parcel);
        }

        @Override
        public Estimatedeta[] newArray(int size) {
            return new Estimatedeta[size];
        }
    };

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        // Returning zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeDouble(value);
        parcel.writeString(text);
    }
}
