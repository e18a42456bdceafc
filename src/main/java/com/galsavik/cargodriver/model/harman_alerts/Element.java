/*
 * Describes one alert entry: ids, name, type, vehicle and driver labels, an event timestamp and a
 * nested Data payload, filled by Gson and passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the ten fields in one fixed order. The nested Data is written
 * with writeParcelable, which records its class so that readParcelable can rebuild it with Data's
 * class loader. Setters let callers change most fields after parsing; pdId has only a getter, and
 * driverName and driverMno have only setters.
 */
package com.galsavik.cargodriver.model.harman_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element implements Parcelable {

    @SerializedName("alertId")
    @Expose
    private String alertId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("pdId")
    @Expose
    private String pdId;

    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;

    @SerializedName("vehicleRegNumber")
    @Expose
    private String vehicleRegNumber;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("driverMno")
    @Expose
    private String driverMno;

    /**
     * Boxed Long, so a missing "eventTimestamp" key leaves it null, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("eventTimestamp")
    @Expose
    private Long eventTimestamp;

    @SerializedName("data")
    @Expose
    private Data data;

    public Element() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a new field must go at the same position in
     * both methods, or every later value is read from the wrong slot.
     */
    protected Element(Parcel in) {
        alertId = in.readString();
        name = in.readString();
        type = in.readString();
        pdId = in.readString();
        vehicleName = in.readString();
        vehicleRegNumber = in.readString();
        driverName = in.readString();
        driverMno = in.readString();
        // readValue reads the type tag written by writeValue, so a null timestamp comes back as
        // null.
        eventTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        // Data's class loader is used to find Data.CREATOR; a null data written by writeParcelable
        // reads back as null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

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

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPdId() {
        return pdId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleRegNumber() {
        return vehicleRegNumber;
    }

    public void setVehicleRegNumber(String vehicleRegNumber) {
        this.vehicleRegNumber = vehicleRegNumber;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public Long getEventTimestamp() {
        return eventTimestamp;
    }

    public void setEventTimestamp(Long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alertId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(pdId);
        dest.writeString(vehicleName);
        dest.writeString(vehicleRegNumber);
        dest.writeString(driverName);
        dest.writeString(driverMno);
        dest.writeValue(eventTimestamp);
        dest.writeParcelable(data, flags);
    }
}
