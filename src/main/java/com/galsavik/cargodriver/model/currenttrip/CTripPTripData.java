/*
 * Gson wrapper that splits a response into ctrip and ptrip parts, each parsed into its own type
 * and null when its key is absent.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CTripPTripData {
    @SerializedName("ctrip")
    @Expose
    private CTripData ctrip;

    @SerializedName("ptrip")
    @Expose
    private PTripData ptrip;

    public CTripData getCtrip() {
        return ctrip;
    }

    public PTripData getPtrip() {
        return ptrip;
    }
}
