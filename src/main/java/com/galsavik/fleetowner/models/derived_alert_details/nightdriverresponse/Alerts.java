/*
 * Describes one night-driving alert received as JSON, binding keys such as "_id" and
 * "durationinepoch" to fields through SerializedName. It is also a Parcelable, so it can be passed
 * between Android components. The nested vehicle, admin settings, duration, location and driver
 * objects are Parcelable too, and are written into and read from the same Parcel. The Parcel
 * constructor reads the ten fields in the same order that writeToParcel writes them. Adding,
 * removing or reordering a field in one method without the other shifts every later read.
 */
package com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts  implements Parcelable {

    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    /**
     * Status is kept as the raw JSON string, and nothing in this class parses or checks it.
     */
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    /**
     * The capital-I field is bound to the JSON key "_id"; getId and setId are its accessors.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("adminsettings")
    @Expose
    private Adminsettings adminsettings;
    @SerializedName("durationinepoch")
    @Expose
    private Durationinepoch durationinepoch;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("cat")
    @Expose
    private String cat;
    /**
     * Android rebuilds Alerts through this exact field name. newArray returns an array of nulls of
     * the requested size.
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
        // Each nested object is read with its own class's loader so the Parcel can load the
        // concrete Parcelable class it recorded. If writeParcelable was given null, the value
        // comes back here as null.
        this.vehicle = ((Vehicle) in.readParcelable((Vehicle.class.getClassLoader())));
        this.Id = in.readString();
        this.adminsettings = ((Adminsettings) in.readParcelable((Adminsettings.class.getClassLoader())));
        this.durationinepoch = ((Durationinepoch) in.readParcelable((Durationinepoch.class.getClassLoader())));
        this.loc = ((Loc) in.readParcelable((Loc.class.getClassLoader())));
        this.driver = ((Driver) in.readParcelable((Driver.class.getClassLoader())));
        this.cat = in.readString();
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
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

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public Adminsettings getAdminsettings() {
        return adminsettings;
    }

    public void setAdminsettings(Adminsettings adminsettings) {
        this.adminsettings = adminsettings;
    }

    public Durationinepoch getDurationinepoch() {
        return durationinepoch;
    }

    public void setDurationinepoch(Durationinepoch durationinepoch) {
        this.durationinepoch = durationinepoch;
    }

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Values are written in this order: three strings, then vehicle, id, admin settings, duration,
     * location and driver, then cat. The Parcel constructor mirrors this order exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeString(sts);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(Id);
        dest.writeParcelable(adminsettings, flags);
        dest.writeParcelable(durationinepoch, flags);
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(driver, flags);
        dest.writeString(cat);
    }

    public int describeContents() {
        return 0;
    }

}
