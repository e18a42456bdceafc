/*
 * Holds a trip's booking id, pickup date, destination and source. Gson maps it from JSON, and it
 * is parcelled as a nested object inside an Alerts. The Parcel constructor reads the four values
 * in the order writeToParcel writes them: two strings, then destination, then source. Both methods
 * must keep that order.
 */
package com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trip implements Parcelable {

    public Origin getSource() {
        return source;
    }

    public void setSource(Origin source) {
        this.source = source;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public void setPickupdate(String pickupdate) {
        this.pickupdate = pickupdate;
    }
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;

    @SerializedName("destination")
    @Expose
    private Destination destination;

    /**
     * The JSON key "source" fills a field of type Origin, exposed through getSource and setSource.
     */
    @SerializedName("source")
    @Expose
    private Origin source;


    /**
     * Reads bookingid and pickupdate first, then the two nested places, matching writeToParcel. A
     * place written as null reads back as null.
     */
    public Trip(Parcel in) {
        bookingid = in.readString();
        pickupdate = in.readString();
        destination = in.readParcelable(Loc.class.getClassLoader());
        source = in.readParcelable(Vehicle.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild a Trip, including when an Alerts reads its
     * nested trip.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    /**
     * Writes the strings first and then destination and source, handing flags on to each nested
     * object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingid);
        dest.writeString(pickupdate);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(source, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
