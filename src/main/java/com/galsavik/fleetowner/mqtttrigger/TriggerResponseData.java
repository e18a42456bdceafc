/*
 * Holds the responseStatus object that Gson maps from a trigger response's data key.
 */
package com.galsavik.fleetowner.mqtttrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriggerResponseData {
    @Expose
    @SerializedName("responseStatus")
    private ResponseStatus responseStatus;

}
