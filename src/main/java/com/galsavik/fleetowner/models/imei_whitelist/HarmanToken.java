/*
 * Declares no fields, so Gson writes it as an empty object.
 */
package com.galsavik.fleetowner.models.imei_whitelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanToken {
}
