/*
 * Declares an empty class; it holds no fields and no methods.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transporter {
}
