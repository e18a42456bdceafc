/*
 * Write-only contractor with contact, id and name, set through setters and nested inside this
 * package's Driver when serialized.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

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

    /**
     * Each setter stores its argument unchecked; null leaves the key out of default Gson output.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
