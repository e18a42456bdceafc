/*
 * Holds an invoice date and number as strings, which Gson reads from "date" and "number", and
 * parcels them in that order.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoices implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("number")
    @Expose
    private String number;


    /**
     * Reads date then number, matching writeToParcel.
     */
    public Invoices(Parcel in) {
        date = in.readString();
        number = in.readString();
    }

    /**
     * Lets callers create an empty instance and fill it through the setters; both fields start as
     * null.
     */
    public Invoices() {
    }

    /**
     * newArray returns an array of nulls that the framework fills with instances built by
     * createFromParcel.
     */
    public static final Creator<Invoices> CREATOR = new Creator<Invoices>() {
        @Override
        public Invoices createFromParcel(Parcel in) {
            return new Invoices(in);
        }

        @Override
        public Invoices[] newArray(int size) {
            return new Invoices[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
