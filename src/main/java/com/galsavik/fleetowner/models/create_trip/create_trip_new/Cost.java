/*
 * Holds the cost object of CreateTripNewRequest. perunitrate and totalunits stay strings, so
 * nothing here parses or multiplies them, and each goes out as a JSON string.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @SerializedName("perunitrate")
    @Expose
    private String perunitrate;
    @SerializedName("totalunits")
    @Expose
    private String totalunits;

    public void setPerunitrate(String perunitrate) {
        this.perunitrate = perunitrate;
    }


    public void setTotalunits(String totalunits) {
        this.totalunits = totalunits;
    }

}
