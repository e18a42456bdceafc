/*
 * Receives, via Gson, trip counts that arrive as strings along with a list of processed ids. Only
 * getters are exposed, so instances are read-only once deserialized.
 */
package com.galsavik.fleetowner.models.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IgnitionCycleTripsStatusCountElements {

	@SerializedName("total")
	@Expose
	private String total;
	/**
	 * Kept as a String, so callers must parse it themselves before doing any arithmetic.
	 */
	@SerializedName("completed")
	@Expose
	private String completed;
	@SerializedName("ongoing")
	@Expose
	private String ongoing;
	@SerializedName("processedPdIds")
	@Expose
	private ArrayList<String> processedPdIds;

	public ArrayList<String> getProcessedPdIds() {
		return processedPdIds;
	}

	public String getCompleted() {
		return completed;
	}

	public String getOngoing() {
		return ongoing;
	}
}
