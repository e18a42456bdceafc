/*
 * Gson response type without fields, so a JSON object parses into an instance holding nothing.
 */
package com.galsavik.fleetowner.models.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobandEmailDetailsResponse {
}
