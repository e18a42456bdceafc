/*
 * Maps one alert element from the JSON under the shown keys. The type, timestamp, name, pdId and
 * vehicle name can be read back, while the driver name, driver number and registration number can
 * only be set.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElementBell {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The timestamp is a long primitive, so an element whose JSON lacks eventTimestamp reads as 0
     * rather than null.
     */
    @SerializedName("eventTimestamp")
    @Expose
    private long eventTimestamp;
    @SerializedName("name")
    @Expose
    private String name;

    public String getPdId() {
        return pdId;
    }

    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_mno")
    @Expose
    private String driverMno;
    @SerializedName("vehicle_reg_number")
    @Expose
    private String vehicleRegNumber;

    public String getType() {
        return type;
    }

    public long getEventTimestamp() {
        return eventTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public void setVehicleRegNumber(String vehicleRegNumber) {
        this.vehicleRegNumber = vehicleRegNumber;
    }

    /**
     * The capitalized field name has no effect on the wire, because the annotation keeps the key
     * as vehicle_name.
     */
    @SerializedName("vehicle_name")
    @Expose
    private String VehicleName;

    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }
}
