/*
 * Driver attached to a vehicle, parsed by Gson from "id", "name" and "contact". Callers read name
 * and contact, which stay null when their keys are missing.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

}
