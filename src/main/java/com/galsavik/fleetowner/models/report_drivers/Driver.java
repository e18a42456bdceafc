/*
 * Gson model of a driver with mobile number and name, plus a selected flag that maps to JSON and
 * can also be changed locally with setSelected. The flag is false unless JSON or a caller sets it.
 */
package com.galsavik.fleetowner.models.report_drivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("driverMobileNo")
    @Expose
    private String driverMobileNo;
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("driverName")
    @Expose
    private String driverName;

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDriverName() {
        return driverName;
    }

    public boolean isSelected() {
        return selected;
    }
}
