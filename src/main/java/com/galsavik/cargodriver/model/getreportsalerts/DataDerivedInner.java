/*
 * One derived-alert record that Gson builds from JSON, read back through getters. Coordinates and
 * status arrive as strings, not numbers, so callers must parse them.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataDerivedInner implements Serializable {

    @Expose
    @SerializedName("cat")
    private String cat;

    public String vehicleName;


    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("lng")
    private String lng;

    @Expose
    @SerializedName("sts")
    private String sts;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("alertName")
    private String alertName;

    @Expose
    @SerializedName("pdId")
    private String pdId;

    public String getCat() {
        return cat;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSts() {
        return sts;
    }

    public String getAlertName() {
        return alertName;
    }
    public String getName() {
        return name;
    }
}
