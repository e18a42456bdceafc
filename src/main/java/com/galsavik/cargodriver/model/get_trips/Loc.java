/*
 * Holds a name and an addr string parsed from JSON; the class offers getters only, so Gson fills
 * the private fields directly.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("addr")
    @Expose
    private String addr;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
