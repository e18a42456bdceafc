/*
 * Gson model of a transporter as a name plus a string identifier, read only through reflection.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transporter {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;

}
