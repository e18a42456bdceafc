/*
 * Models one route-deviation alert as parsed by Gson. It keeps twelve raw strings: the two dates,
 * sts, devkms, devtime, actkms, etakms, acttime, etatime, totaletasec, bookingid and cat. It also
 * holds nested Ack, Vehicle, Driver, Destination, Origin, Customer and Loc objects. Nothing here
 * parses numbers or dates, so callers convert the strings themselves. The Parcel constructor reads
 * all nineteen fields in the order writeToParcel writes them, and CREATOR is how the framework
 * reaches that constructor.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_deviation;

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
    /**
     * A null ack survives a round trip through a Parcel, because writeParcelable records a null
     * marker and readParcelable returns null for it.
     */
    @SerializedName("ack")
    @Expose
    private Ack ack;
    @SerializedName("devkms")
    @Expose
    private String devkms;
    @SerializedName("devtime")
    @Expose
    private String devtime;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("actkms")
    @Expose
    private String actkms;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("acttime")
    @Expose
    private String acttime;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("totaletasec")
    @Expose
    private String totaletasec;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("loc")
    @Expose
    private Loc loc;

    /**
     * cat is declared last and is also parcelled last in both directions. A new field appended
     * after it therefore leaves the positions of the existing fields unchanged.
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

    /**
     * The read order must match writeToParcel slot for slot. If a write were added there without a
     * matching read here, every later read would shift by one; for example, devkms would receive
     * the devtime string and the final reads would run past the written data.
     */
    public Alerts(Parcel in) {
        updateddate = in.readString();
        createddate = in.readString();
        sts = in.readString();
        // readParcelable uses the given class loader to find the nested class and its CREATOR. For
        // that reason each nested object is read with its own class's loader.
        ack = in.readParcelable(Ack.class.getClassLoader());
        devkms = in.readString();
        devtime = in.readString();
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        actkms = in.readString();
        etakms = in.readString();
        acttime = in.readString();
        etatime = in.readString();
        totaletasec = in.readString();
        driver = in.readParcelable(Driver.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        origin = in.readParcelable(Origin.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
        bookingid = in.readString();
        loc = in.readParcelable(Loc.class.getClassLoader());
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

    /**
     * The getters return the stored references themselves. Changing a returned Ack, Vehicle or
     * other nested object therefore changes this alert too.
     */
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

    public Ack getAck() {
        return ack;
    }

    public void setAck(Ack ack) {
        this.ack = ack;
    }

    public String getDevkms() {
        return devkms;
    }

    public void setDevkms(String devkms) {
        this.devkms = devkms;
    }

    public String getDevtime() {
        return devtime;
    }

    public void setDevtime(String devtime) {
        this.devtime = devtime;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getActkms() {
        return actkms;
    }

    public void setActkms(String actkms) {
        this.actkms = actkms;
    }

    public String getEtakms() {
        return etakms;
    }

    public void setEtakms(String etakms) {
        this.etakms = etakms;
    }

    public String getActtime() {
        return acttime;
    }

    public void setActtime(String acttime) {
        this.acttime = acttime;
    }

    public String getEtatime() {
        return etatime;
    }

    public void setEtatime(String etatime) {
        this.etatime = etatime;
    }

    public String getTotaletasec() {
        return totaletasec;
    }

    public void setTotaletasec(String totaletasec) {
        this.totaletasec = totaletasec;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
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

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    /**
     * flags is passed down to every nested writeParcelable call so that the nested objects see the
     * same write context as this alert.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeString(sts);
        dest.writeParcelable(ack, flags);
        dest.writeString(devkms);
        dest.writeString(devtime);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(actkms);
        dest.writeString(etakms);
        dest.writeString(acttime);
        dest.writeString(etatime);
        dest.writeString(totaletasec);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(customer, flags);
        dest.writeString(bookingid);
        dest.writeParcelable(loc, flags);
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
