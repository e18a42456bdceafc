/*
 * Holds one alert: IDs, driver and vehicle details, a nested Data object, a long eventTimestamp, a
 * type and a name. Gson fills it from JSON, setters let callers replace most fields, and it
 * crosses Android components as a Parcelable. writeToParcel and the Parcel constructor must walk
 * the ten fields in the same order, with data nested between vehicleRegNumber and eventTimestamp.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element implements Parcelable {
    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMno")
    @Expose
    private String driverMno;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("vehicleRegNumber")
    @Expose
    private String vehicleRegNumber;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * A primitive long, so a reply without this key reads as 0.
     */
    @SerializedName("eventTimestamp")
    @Expose
    private long eventTimestamp;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("alertId")
    @Expose
    private String alertId;

    public Element() {
    }

    /**
     * Mirrors writeToParcel field by field. data is rebuilt with Data's class loader so that its
     * CREATOR can be found, and eventTimestamp uses readLong to match writeLong. Adding a field to
     * only one side would misalign every later read.
     */
    protected Element(Parcel in) {
        pdId = in.readString();
        driverName = in.readString();
        driverMno = in.readString();
        vehicleName = in.readString();
        vehicleRegNumber = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
        eventTimestamp = in.readLong();
        type = in.readString();
        name = in.readString();
        alertId = in.readString();
    }

    /**
     * Android uses this to rebuild Element objects and arrays from a parcel.
     */
    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are held, nested Data included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdId);
        dest.writeString(driverName);
        dest.writeString(driverMno);
        dest.writeString(vehicleName);
        dest.writeString(vehicleRegNumber);
        // writeParcelable records the class name before the contents, so that readParcelable can
        // rebuild the nested Data; a null data is written as null and read back as null.
        dest.writeParcelable(data, flags);
        dest.writeLong(eventTimestamp);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(alertId);
    }

    public String getPdId() {
        return pdId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleRegNumber(String vehicleRegNumber) {
        this.vehicleRegNumber = vehicleRegNumber;
    }

    public Data getData() {
        return data;
    }

    public long getEventTimestamp() {
        return eventTimestamp;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEventTimestamp(long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertId() {
        return alertId;
    }

    public String getVehicleRegNumber() {
        return vehicleRegNumber;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMno() {
        return driverMno;
    }
}
