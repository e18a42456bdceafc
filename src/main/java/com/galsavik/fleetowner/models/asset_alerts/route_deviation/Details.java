/*
 * Holds one route-deviation alert record, mapped from JSON keys by @SerializedName, and carries it
 * between Android components as a Parcelable. Distances and times such as devkms, actkms, etakms,
 * devtime, acttime, etatime and totaletasec are kept as raw strings, so any arithmetic on them
 * must parse them first. The Parcel constructor and writeToParcel must list the fields in
 * identical order: sixteen scalar values, then five nested Parcelables for vehicle, driver,
 * destination, origin and customer. The getters and setters read or replace fields without any
 * checks.
 */
package com.galsavik.fleetowner.models.asset_alerts.route_deviation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    @Expose
    @SerializedName("alerttype")
    private String alerttype;
    @Expose
    @SerializedName("updateddate")
    private String updateddate;
    @Expose
    @SerializedName("createddate")
    private String createddate;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    /**
     * Kept as text exactly as received, and nothing in this class converts or validates it.
     */
    @Expose
    @SerializedName("devkms")
    private String devkms;
    @Expose
    @SerializedName("devtime")
    private String devtime;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    /**
     * Holds the JSON key "_id" and is read and written through getId and setId.
     */
    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    @SerializedName("ackupdatedby")
    private String ackupdatedby;
    @Expose
    @SerializedName("ackupdateddate")
    private String ackupdateddate;
    /**
     * This is the only boolean, and it is parcelled as one byte in the eleventh position.
     */
    @Expose
    @SerializedName("read")
    private boolean read;
    @Expose
    @SerializedName("actkms")
    private String actkms;
    @Expose
    @SerializedName("etakms")
    private String etakms;
    @Expose
    @SerializedName("acttime")
    private String acttime;
    @Expose
    @SerializedName("etatime")
    private String etatime;
    @Expose
    @SerializedName("totaletasec")
    private String totaletasec;
    /**
     * Each of these five nested objects is itself Parcelable, and they are written only after all
     * the scalar fields.
     */
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("origin")
    private Origin origin;
    @Expose
    @SerializedName("customer")
    private Customer customer;


    /**
     * Reads in the order writeToParcel writes: ten strings, the read flag as a byte, five more
     * strings, then vehicle, driver, destination, origin and customer. Inserting or moving a field
     * on only one side misaligns every value after it.
     */
    public Details(Parcel in) {
        alerttype = in.readString();
        updateddate = in.readString();
        createddate = in.readString();
        adminid = in.readString();
        devkms = in.readString();
        devtime = in.readString();
        bookingid = in.readString();
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        // A byte of 1 becomes true and 0 becomes false, and any nonzero byte counts as true.
        read = in.readByte() != 0;
        actkms = in.readString();
        etakms = in.readString();
        acttime = in.readString();
        etatime = in.readString();
        totaletasec = in.readString();
        // Each nested read uses that type's own class loader to locate its CREATOR, and a field
        // written as null comes back as null.
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        destination = in.readParcelable(Destination.class.getClassLoader());
        origin = in.readParcelable(Origin.class.getClassLoader());
        customer = in.readParcelable(Customer.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this static field, which the Parcelable contract requires
     * to be public static final and named CREATOR.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            // The array holds nulls until the caller fills it.
            return new Details[size];
        }
    };

    public String getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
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

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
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

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAckupdatedby() {
        return ackupdatedby;
    }

    public void setAckupdatedby(String ackupdatedby) {
        this.ackupdatedby = ackupdatedby;
    }

    public String getAckupdateddate() {
        return ackupdateddate;
    }

    public void setAckupdateddate(String ackupdateddate) {
        this.ackupdateddate = ackupdateddate;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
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

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in the parcelled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(alerttype);
        parcel.writeString(updateddate);
        parcel.writeString(createddate);
        parcel.writeString(adminid);
        parcel.writeString(devkms);
        parcel.writeString(devtime);
        parcel.writeString(bookingid);
        parcel.writeString(Id);
        parcel.writeString(ackupdatedby);
        parcel.writeString(ackupdateddate);
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(actkms);
        parcel.writeString(etakms);
        parcel.writeString(acttime);
        parcel.writeString(etatime);
        parcel.writeString(totaletasec);
        parcel.writeParcelable(vehicle, i);
        parcel.writeParcelable(driver, i);
        parcel.writeParcelable(destination, i);
        parcel.writeParcelable(origin, i);
        parcel.writeParcelable(customer, i);
    }
}
