/*
 * Rate and unit count for a trip, both kept as the strings the caller passes; this class computes
 * no total from them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @Expose
    @SerializedName("perunitrate")
    private String perunitrate;
    @Expose
    @SerializedName("totalunits")
    private String totalunits;

    public void setPerunitrate(String perunitrate) {
        this.perunitrate = perunitrate;
    }

    public void setTotalunits(String totalunits) {
        this.totalunits = totalunits;
    }

}
