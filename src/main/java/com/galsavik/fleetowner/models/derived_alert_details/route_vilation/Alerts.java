/*
 * Models one route-violation alert as parsed by Gson. It keeps the two dates, sts, bookingid,
 * starttime, endtime and cat as raw strings, and Loc, Vehicle, Driver, Customer, Destination and
 * Origin as nested objects. Compared with the route_deviation Alerts, it has no ack and none of
 * the distance or time strings, and it adds starttime and endtime. The Parcel constructor and
 * writeToParcel handle the thirteen fields in one fixed order, which differs from the deviation
 * class's order.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_vilation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    /**
     * cat is the last slot in both parcel methods, so a field appended after it keeps every
     * earlier slot where it is.
     */
    @SerializedName("cat")
    @Expose
    private String cat;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * No import names them, so Loc, Vehicle, Driver, Customer, Destination and Origin resolve to
     * this package's classes rather than the route_deviation ones. Each is read with its own class
     * loader so that readParcelable can locate its CREATOR.
     */
    public Alerts(Parcel in) {
        updateddate = in.readString();
        createddate = in.readString();
        sts = in.readString();
        // A nested object written as null comes back as null here, so any of the six nested
        // getters can return null after a Parcel round trip.
        loc = in.readParcelable(Loc.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        origin = in.readParcelable(Origin.class.getClassLoader());
        bookingid = in.readString();
        // starttime and endtime are read after bookingid, matching the write side. If the
        // starttime write were moved ahead of bookingid, bookingid would receive the start time
        // and starttime would receive the bookingid string.
        starttime = in.readString();
        endtime = in.readString();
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

    public String getUpdateddate() {
        return updateddate;
    }

    public void setUpdateddate(String updateddate) {
        this.updateddate = updateddate;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    /**
     * The accessors store and return references directly. A nested object obtained from a getter
     * is the same instance this alert holds.
     */
    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    /**
     * The write order here is the contract the Parcel constructor relies on. flags is forwarded to
     * each nested writeParcelable so the nested objects are written in the same context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeString(sts);
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(origin, flags);
        dest.writeString(bookingid);
        dest.writeString(starttime);
        dest.writeString(endtime);
        dest.writeString(cat);
    }

    /**
     * Returns 0, declaring that no file descriptors are among this class's own parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
