/*
 * Holds an _id and a bookingid that Gson fills from JSON, and it can also be passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * fields in the same order, id then bookingid, because a Parcel is read back strictly in sequence.
 * CREATOR is the static factory Android uses to rebuild instances.
 */
package com.galsavik.fleetowner.models.search_bookings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingData implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    /**
     * Reads in the order writeToParcel wrote, so swapping these two reads would swap the values.
     */
    public BookingData(Parcel in) {
        id = in.readString();
        bookingid = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bookingid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingData> CREATOR = new Creator<BookingData>() {
        @Override
        public BookingData createFromParcel(Parcel in) {
            return new BookingData(in);
        }

        @Override
        public BookingData[] newArray(int size) {
            return new BookingData[size];
        }
    };
}
