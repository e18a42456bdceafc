/*
 * Declares an empty class with no fields, so it holds no data.
 */
package com.galsavik.fleetowner.models.update_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTripResponse {
}
