/*
 * Holds one alert record: dates, a location, vehicle, id, sts, message, source, an
 * acknowledgement, driver and category. Gson maps it from JSON, and it can pass between Android
 * components in a Parcel. Loc, Vehicle, Ack and Driver must themselves be Parcelable, because they
 * are written as nested parcelables, so the whole tree travels in one Parcel. writeToParcel and
 * the Parcel constructor walk the eleven fields in the same order. cat comes last in both even
 * though it is declared first, and any new field must go at the same position in both.
 */
package com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts implements Parcelable {

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    @SerializedName("cat")
    @Expose
    private String cat;


    /**
     * Rebuilds the alert by reading strings and nested objects in the order writeToParcel wrote
     * them. For example, the fifth value read is the id and the eleventh is cat.
     */
    public Alerts(Parcel in) {
        updateddate = in.readString();
        createddate = in.readString();
        // Each nested object is located through its class's class loader. An object that was null
        // when written comes back as null.
        loc = in.readParcelable(Loc.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        Id = in.readString();
        sts = in.readString();
        msg = in.readString();
        alertsource = in.readString();
        ack = in.readParcelable(Ack.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        // cat is read last because writeToParcel writes it last.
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

    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    /**
     * The JSON key "_id" fills the field Id, which getId and setId expose.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("sts")
    @Expose
    private String sts;

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("alertsource")
    @Expose
    private String alertsource;
    @SerializedName("ack")
    @Expose
    private Ack ack;

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    @SerializedName("driver")
    @Expose
    private Driver driver;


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

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAlertsource() {
        return alertsource;
    }

    public void setAlertsource(String alertsource) {
        this.alertsource = alertsource;
    }

    public Ack getAck() {
        return ack;
    }

    public void setAck(Ack ack) {
        this.ack = ack;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, passing flags on to each
     * nested object's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updateddate);
        dest.writeString(createddate);
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeString(Id);
        dest.writeString(sts);
        dest.writeString(msg);
        dest.writeString(alertsource);
        dest.writeParcelable(ack, flags);
        dest.writeParcelable(driver, flags);
        dest.writeString(cat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
