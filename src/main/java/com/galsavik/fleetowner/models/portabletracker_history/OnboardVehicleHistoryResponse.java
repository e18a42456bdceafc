/*
 * Gson response type with no declared fields, so deserialization keeps no data.
 */
package com.galsavik.fleetowner.models.portabletracker_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleHistoryResponse {
}
