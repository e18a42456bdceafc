/*
 * Gson target for the vehicle's driver object, with name, contact and id as Strings; getName and
 * getContact return them unchanged, or null when a key is absent.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("id")
    @Expose
    private String id;

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }
}
