/*
 * Gson response type declaring no fields; nothing from the JSON is kept.
 */
package com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimOngoingHistoryResponse {
}
