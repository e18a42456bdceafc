/*
 * Holds two text values, number and validity; Gson reads and writes these private fields by
 * reflection.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWB{

	@SerializedName("number")
	@Expose
	private String number;

	@SerializedName("validity")
	@Expose
	private String validity;
}
