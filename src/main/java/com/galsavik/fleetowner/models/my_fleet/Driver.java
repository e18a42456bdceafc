package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    private String contact;

    public void setContact(String contact) {
        this.contact = contact;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }
}
