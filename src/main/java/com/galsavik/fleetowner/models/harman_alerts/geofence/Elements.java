/*
 * One geofence alert record decoded by Gson: a device pdid, an event name and type, two long
 * timestamps and a nested coordinate Data object. The driver and vehicle fields also come from
 * JSON, but they have setters too. That lets them be filled or overwritten after decoding, while
 * every other field stays read-only.
 */
package com.galsavik.fleetowner.models.harman_alerts.geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements {
    @SerializedName("pdid")
    @Expose
    private String pdid;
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
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Copied as a raw number with no unit conversion; a missing key leaves 0.
     */
    @SerializedName("eventtimestamp")
    @Expose
    private long eventtimestamp;
    @SerializedName("created")
    @Expose
    private long created;
    @SerializedName("type")
    @Expose
    private String type;

    public String getPdid() {
        return pdid;
    }

    /**
     * Only the four driver and vehicle fields have setters, so code can attach these values after
     * Gson has built the object.
     */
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

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMno() {
        return driverMno;
    }

    public String getVehicleRegNumber() {
        return vehicleRegNumber;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getName() {
        return name;
    }

    public long getEventtimestamp() {
        return eventtimestamp;
    }

    public long getCreated() {
        return created;
    }

    public String getType() {
        return type;
    }
}
