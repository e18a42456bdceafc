/*
 * Gson response type with no fields, so the parsed object carries no data.
 */
package com.galsavik.fleetowner.models.sim_track_live_location_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimtrackLiveLocationDataResponse {
}
