/*
 * Declares an empty class with no fields, so it holds no data.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responsestatus {
}
