/*
 * Declares no fields, so Gson leaves every instance empty when parsing.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndLocation {
}
