/*
 * Holds a name and an mno string read from JSON; there are getters only and no setters, so Gson
 * sets the private fields directly.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mno")
    @Expose
    private String mno;

    public String getName() {
        return name;
    }

    public String getMno() {
        return mno;
    }
}
