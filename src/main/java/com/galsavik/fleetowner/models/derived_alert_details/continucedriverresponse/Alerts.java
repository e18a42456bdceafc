/*
 * Represents one alert entry for the ContinuceDriverResponse reply, nesting this package's Loc,
 * Driver and Vehicle with a cat string; Gson builds it from JSON, and Android can pass it as a
 * Parcelable.
 */
package com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse;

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
    @SerializedName("cat")
    @Expose
    private String cat;

    public Alerts() {
    }

    /**
     * Reads loc, driver, vehicle and cat in the order writeToParcel writes them; this differs from
     * the derived_alert_details Alerts, so check each class against its own writer.
     */
    protected Alerts(Parcel in) {
        // Each nested read passes that class's loader so its CREATOR can be found; these resolve
        // to this package's Loc, Driver and Vehicle, not the same-named types elsewhere.
        loc = in.readParcelable(Loc.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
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
        dest.writeParcelable(loc, flags);
        dest.writeParcelable(driver, flags);
        dest.writeParcelable(vehicle, flags);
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

    public String getCat() {
        return cat;
    }
}
