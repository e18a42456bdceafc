/*
 * Describes one route-deviation alert from JSON. It holds timestamps, status, an acknowledgement,
 * a location, deviation and ETA figures, and the vehicle, driver, customer, origin and destination
 * the alert concerns. Gson binds JSON keys to fields by SerializedName. The class is a Parcelable,
 * so the whole tree, nested Parcelable objects included, can be handed between Android components
 * in one Parcel. writeToParcel and the Parcel constructor share a fixed order of nineteen values.
 * Any change to one must be matched in the other, or every later value is read from the wrong
 * slot.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_devation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable
{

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
     * This Ack is the one from this same package, whose sts is a String, not the night-driver Ack.
     */
    @SerializedName("ack")
    @Expose
    private Ack ack;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    /**
     * The distance and time figures (devkms, devtime, actkms, etakms, acttime, etatime,
     * totaletasec) are all kept as the raw strings from JSON. Nothing in this class converts or
     * checks them, so callers must parse them.
     */
    @SerializedName("devkms")
    @Expose
    private String devkms;
    @SerializedName("devtime")
    @Expose
    private String devtime;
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
    @SerializedName("_id")
    @Expose
    private String Id;
    /**
     * Android rebuilds Alerts through this exact field name. newArray gives an array of nulls of
     * the requested size; for example, size 3 gives three null slots.
     */
    public final static Parcelable.Creator<Alerts> CREATOR = new Parcelable.Creator<Alerts>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Alerts createFromParcel(Parcel in) {
            return new Alerts(in);
        }

        public Alerts[] newArray(int size) {
            return (new Alerts[size]);
        }

    }
            ;

    public Alerts(Parcel in) {
        this.updateddate = in.readString();
        this.createddate = in.readString();
        this.sts = in.readString();
        // Nested objects are read with the class loader of their own type so the Parcel can
        // resolve the class it recorded. Each one comes back as null if null was written.
        this.ack = ((Ack) in.readParcelable((Ack.class.getClassLoader())));
        this.loc = ((Loc) in.readParcelable((Loc.class.getClassLoader())));
        this.devkms = in.readString();
        this.devtime = in.readString();
        this.actkms = in.readString();
        this.etakms = in.readString();
        this.acttime = in.readString();
        this.etatime = in.readString();
        this.totaletasec = in.readString();
        // The second run of nested objects follows the seven strings above and matches
        // writeToParcel: vehicle, driver, customer, destination, origin.
        this.vehicle = ((Vehicle) in.readParcelable((Vehicle.class.getClassLoader())));
        this.driver = ((Driver) in.readParcelable((Driver.class.getClassLoader())));
        this.customer = ((Customer) in.readParcelable((Customer.class.getClassLoader())));
        this.destination = ((Destination) in.readParcelable((Destination.class.getClassLoader())));
        this.origin = ((Origin) in.readParcelable((Origin.class.getClassLoader())));
        // The two identifiers come last. Reading them any earlier would take strings meant for
        // other fields.
        this.bookingid = in.readString();
        this.Id = in.readString();
    }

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

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    /**
     * flags is passed on to each nested writeParcelable call, so the nested objects see the same
     * write context.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeString(sts);
        dest.writeParcelable(ack, flags);
        dest.writeParcelable(loc, flags);
        dest.writeString(devkms);
        dest.writeString(devtime);
        dest.writeString(actkms);
        dest.writeString(etakms);
        dest.writeString(acttime);
        dest.writeString(etatime);
        dest.writeString(totaletasec);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(origin, flags);
        dest.writeString(bookingid);
        dest.writeString(Id);
    }

    /**
     * Returning 0 declares that no file descriptors are stored in this Parcel. The nested objects
     * are not consulted.
     */
    public int describeContents() {
        return 0;
    }

}
