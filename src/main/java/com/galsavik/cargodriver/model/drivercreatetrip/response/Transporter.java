/*
 * Holds a transporter's uniqueid and name as strings, read by Gson under the same keys.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transporter {
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;

    @SerializedName("name")
    @Expose
    private String name;
}
