/*
 * Gson target for a reply carrying an int status and a message; no accessors exist, so only
 * reflection touches them.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertRep {

	@SerializedName("status")
	@Expose
	private int status;
	@SerializedName("message")
	@Expose
	private String message;

}
