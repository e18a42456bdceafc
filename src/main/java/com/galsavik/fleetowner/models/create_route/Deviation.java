/*
 * Wraps one Double under the key "value"; because the type is boxed, it stays null, not 0, until
 * it is set.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deviation {

    @SerializedName("value")
    @Expose
    private Double value;

    public void setValue(Double value) {
        this.value = value;
    }
}
