/*
 * One point with text coordinates and an ETA kept both as display text and as an int; Gson fills
 * the private fields by reflection.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint{

	@SerializedName("lon")
	@Expose
	private String lon;

	@SerializedName("lat")
	@Expose
	private String lat;

	@SerializedName("etaText")
	@Expose
	private String etaText;

	@SerializedName("etaValue")
	@Expose
	private int etaValue;
}
