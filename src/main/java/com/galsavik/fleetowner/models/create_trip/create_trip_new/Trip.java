/*
 * Trip-level options for Gson: getdriverconsent, autostarttrip and autoendtrip as strings, a
 * referenceid, and a list of custom field values. No accessors exist, so only reflection sets or
 * reads these.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trip {

    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;
    @SerializedName("referenceid")
    @Expose
    private String referenceid;
    @SerializedName("custom_field")
    @Expose
    private List<String> customField;

}
