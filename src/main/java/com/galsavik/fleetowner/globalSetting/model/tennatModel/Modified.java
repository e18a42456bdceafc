/*
 * Wraps one string value read from JSON; Projection holds it under the key modified.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Modified {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
