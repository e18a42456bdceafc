/*
 * Geofence section of the SOS request, built through setters and serialized by Gson. It carries
 * two zone flags, a speed, a name and an id.
 */
package com.galsavik.cargodriver.model.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofence {

    /**
     * Primitive booleans have no unset state, so both flags go out as false unless a setter sets
     * them.
     */
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    /**
     * Speed is sent as a string, so any units or formatting come from the caller.
     */
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public void setIsrestricted(boolean isrestricted) {
        this.isrestricted = isrestricted;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
