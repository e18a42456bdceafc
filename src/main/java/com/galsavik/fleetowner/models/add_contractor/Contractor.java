/*
 * Request entry with a contractor's name, contact and address, filled only through setters. Gson
 * writes them under the keys name, contact and address.
 */
package com.galsavik.fleetowner.models.add_contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("name")
    @Expose
    private String name;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setName(String name) {
        this.name = name;
    }
}
