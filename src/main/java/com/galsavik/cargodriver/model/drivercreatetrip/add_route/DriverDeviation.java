/*
 * Gson model holding a single Double deviation value from the key value.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDeviation {
    @SerializedName("value")
    @Expose
    private Double value;

}
