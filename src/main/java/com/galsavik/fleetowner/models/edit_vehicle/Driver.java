/*
 * Write-only driver description built through setters and written as JSON with contact, id, name,
 * ownership and a nested Contractor.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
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
     * A primitive int, so it serializes as 0 unless setOwnership assigns another value.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }

    /**
     * Keeps the given Contractor reference, so edits made to it before serialization are reflected
     * in the JSON.
     */
    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }
}
