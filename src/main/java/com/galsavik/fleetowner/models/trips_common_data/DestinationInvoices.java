/*
 * Records an invoice's date and number as text, read by Gson from JSON or created empty and filled
 * through setters, and passed between components as a Parcelable.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationInvoices implements Parcelable
{
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * Reads date then number. The order must match writeToParcel, because both are strings and a
     * swap would not fail; it would just exchange the values.
     */
    public DestinationInvoices(Parcel in) {
        date = in.readString();
        number = in.readString();
    }

    public static final Creator<DestinationInvoices> CREATOR = new Creator<DestinationInvoices>() {
        @Override
        public DestinationInvoices createFromParcel(Parcel in) {
            return new DestinationInvoices(in);
        }

        @Override
        public DestinationInvoices[] newArray(int size) {
            return new DestinationInvoices[size];
        }
    };

    /**
     * Both fields start null. writeToParcel still works, because null strings are written and read
     * back as null.
     */
    public DestinationInvoices() {
    }

    /**
     * Returns the date as the raw text received; no parsing or format check happens here.
     */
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
