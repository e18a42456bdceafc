/*
 * Gson fills this object from one element of the data list in an alert-setting reply, with one
 * status part for each kind of entity: vehicle, location, route, consignee and contractor.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAlertResData {
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("route")
    @Expose
    private Route route;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
}
