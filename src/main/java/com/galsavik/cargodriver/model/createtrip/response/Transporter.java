/*
 * Gson model that holds a transporter's uniqueid and name as Strings, both null when the JSON
 * leaves them out.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
