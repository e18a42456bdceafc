/*
 * Holds an invoice's date and number as strings. Gson maps it from JSON, and it is parcelled as an
 * element of Touchpoint's invoices list, which rebuilds each entry through CREATOR.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointInvoices implements Parcelable {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("number")
    private String number;
    
    /**
     * Reads date, then number, the order writeToParcel writes them. Because both are strings,
     * swapping the reads would exchange the two values with no error.
     */
    public TouchpointInvoices(Parcel in) {
        date = in.readString();
        number = in.readString();
    }
    
    /**
     * Lets Gson or calling code create an empty invoice whose fields start as null.
     */
    public TouchpointInvoices() {
    
    }
    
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
    
    public static final Creator<TouchpointInvoices> CREATOR = new Creator<TouchpointInvoices>() {
        @Override
        public TouchpointInvoices createFromParcel(Parcel in) {
            return new TouchpointInvoices(in);
        }
        
        @Override
        public TouchpointInvoices[] newArray(int size) {
            return new TouchpointInvoices[size];
        }
    };
}
