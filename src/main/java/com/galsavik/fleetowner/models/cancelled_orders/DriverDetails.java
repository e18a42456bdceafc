/*
 * Driver block nested in a cancelled order, holding the driver's name and the value sent under the
 * mno key.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

}
