/*
 * Gson target for a register reply that keeps only the object found under the JSON key
 * responseStatus.
 */
package com.galsavik.fleetowner.models.mqtt_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQTTRegisterResponse {

    @SerializedName("responseStatus")
    @Expose
    private Responsestatus responsestatus;

}
