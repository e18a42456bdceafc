/*
 * Describes one alert record: a location, a driver, a vehicle, a booking id, origin and
 * destination addresses, and a cat string, all parsed by Gson. The nested objects are themselves
 * Parcelable, so the whole alert is flattened into one Parcel and rebuilt in a single pass by the
 * constructor below.
 */
package com.galsavik.fleetowner.models.sta_breach;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("cat")
    @Expose
    private String cat;

    public Alerts() {
    }

    /**
     * Restores fields in exactly the sequence writeToParcel uses, alternating nested parcelables
     * and strings. Each readParcelable call takes the nested class's own loader so that the named
     * class can be found while unmarshalling.
     */
    protected Alerts(Parcel in) {
        loc = in.readParcelable(Loc.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        bookingid = in.readString();
        origin = in.readParcelable(Origin.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        cat = in.readString();
    }

    public static final Creator<Alerts> CREATOR = new Creator<Alerts>() {
        @Override
        public Alerts createFromParcel(Parcel in) {
            return new Alerts(in);
        }

        @Override
        public Alerts[] newArray(int size) {
            return new Alerts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name ahead of the contents and accepts null. An alert
        // missing loc or driver in the JSON still round-trips, with that field null.
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(bookingid);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeString(cat);
    }

    public Loc getLoc() {
        return loc;
    }

    public Driver getDriver() {
        return driver;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public String getBookingid() {
        return bookingid;
    }

    public Origin getOrigin() {
        return origin;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getCat() {
        return cat;
    }
}
