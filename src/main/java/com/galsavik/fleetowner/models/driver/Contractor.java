/*
 * Read-only view of a contractor's contact, id and name as parsed from JSON. There are no setters,
 * so the values come only from parsing.
 */
package com.galsavik.fleetowner.models.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getContact() {
        return contact;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
