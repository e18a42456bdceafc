/*
 * Holds one booking record from the driver-details reply: nested vehicle and simtrack objects,
 * plus pickupdate, bookingid, bookingsts and bookingtext as strings. Gson fills it from JSON, and
 * it is rebuilt across Android components through Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order. The two nested objects are written as Parcelables
 * themselves, so their own CREATOR fields decide how their contents are read back.
 */
package com.galsavik.cargodriver.model.get_driver_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("simtrack")
    @Expose
    private Simtrack simtrack;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("bookingtext")
    @Expose
    private String bookingtext;


    public Data(Parcel in) {
        // Each class loader lets readParcelable find the class named in the parcel and its
        // CREATOR. A null written by writeParcelable comes back as null.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        simtrack = in.readParcelable(Simtrack.class.getClassLoader());
        // pickupdate is carried as raw text; nothing here parses it.
        pickupdate = in.readString();
        bookingid = in.readString();
        bookingsts = in.readString();
        bookingtext = in.readString();


    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Simtrack getSimtrack() {
        return simtrack;
    }

    public void setSimtrack(Simtrack simtrack) {
        this.simtrack = simtrack;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public void setPickupdate(String pickupdate) {
        this.pickupdate = pickupdate;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getBookingsts() {
        return bookingsts;
    }

    public void setBookingsts(String bookingsts) {
        this.bookingsts = bookingsts;
    }

    public String getBookingtext() {
        return bookingtext;
    }

    public void setBookingtext(String bookingtext) {
        this.bookingtext = bookingtext;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The flags i are passed on to the nested writes. vehicle and simtrack must stay first and
        // in this order to match the constructor.
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(simtrack, i);
        parcel.writeString(pickupdate);
        parcel.writeString(bookingid);
        parcel.writeString(bookingsts);
        parcel.writeString(bookingtext);


    }

    @Override
    public int describeContents() {
        return 0;
    }
}
