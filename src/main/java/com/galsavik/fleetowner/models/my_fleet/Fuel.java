/*
 * Serializable Gson model for a vehicle's fuel details, read from the tankCapacity and type keys
 * and kept as raw strings.
 */
package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fuel implements Serializable {


    /**
     * Fixed serialization id; changing it makes Fuel bytes serialized under the old id fail to
     * deserialize.
     */
    private final static long serialVersionUID = 6870963519896481709L;
    @SerializedName("tankCapacity")
    @Expose
    private String tankCapacity;
    @SerializedName("type")
    @Expose
    private String type;

    public String getTankCapacity() {
        return tankCapacity;
    }

    public void setTankCapacity(String tankCapacity) {
        this.tankCapacity = tankCapacity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
