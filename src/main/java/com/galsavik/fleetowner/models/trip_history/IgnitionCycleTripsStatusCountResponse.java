/*
 * Wraps a status code, a message and the counts payload from one JSON response. Gson leaves absent
 * keys null, so callers should check getStatus and getElements before use.
 */
package com.galsavik.fleetowner.models.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionCycleTripsStatusCountResponse {

	@SerializedName("status")
	@Expose
	private Integer status;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("elements")
	@Expose
	private IgnitionCycleTripsStatusCountElements elements;

	public Integer getStatus() {
		return status;
	}

	public IgnitionCycleTripsStatusCountElements getElements() {
		return elements;
	}
}
