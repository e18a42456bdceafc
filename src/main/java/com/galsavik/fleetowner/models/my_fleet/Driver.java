/*
 * Gson model of a driver entry in a fleet response, with name, contact, id, an ownership integer
 * and a nested contractor object. Only name and contact have setters, so the other fields come
 * from deserialization.
 */
package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Primitive int, so a missing "ownership" key leaves it at 0 rather than null.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public Contractor getContractor() {
        return contractor;
    }

    public String getId() {
        return id;
    }

    public int getOwnership() {
        return ownership;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
