/*
 * Report entry with a name, a type string and an int icon, settable through setters as well as
 * from JSON.
 */
package com.galsavik.fleetowner.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("reportType")
    @Expose
    private String reportType;
    /**
     * Primitive int, so it is 0 when neither the JSON nor setIcon supplied a value.
     */
    @SerializedName("icon")
    @Expose
    private int icon;

    public String getName() {
        return name;
    }

    public String getReportType() {
        return reportType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public int getIcon() {
        return icon;
    }
}
