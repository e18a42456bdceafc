/*
 * Declares a model type with no fields; Gson maps no JSON keys onto it.
 */
package com.galsavik.fleetowner.models.getdrivers_fr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriversFrResponse {
}
