/*
 * Empty class; Gson maps no JSON keys onto it.
 */
package com.galsavik.fleetowner.mqtttrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus {
}
