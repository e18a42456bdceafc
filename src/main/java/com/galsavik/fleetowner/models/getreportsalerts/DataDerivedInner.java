/*
 * Holds one entry with vehicle name, coordinates, sts, alert name, name and cat, all as strings
 * filled from JSON. The entry can be passed on as a Java Serializable. Only vehicleName can be
 * changed after parsing.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataDerivedInner implements Serializable {
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    /**
     * sts and cat are kept as the raw strings from the reply; this class gives them no further
     * meaning.
     */
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("alertName")
    @Expose
    private String alertName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cat")
    @Expose
    private String cat;

    /**
     * The only setter; every other field keeps what Gson read from JSON.
     */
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

    public String getVehicleName() {
        return vehicleName;
    }

    public String getAlertName() {
        return alertName;
    }

    public String getName() {
        return name;
    }

    public String getCat() {
        return cat;
    }
}
