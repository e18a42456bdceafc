/*
 * Holds an invoice date and number, both as text, which Gson reads and writes through the private
 * fields.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoices{

	@SerializedName("date")
	@Expose
	private String date;

	@SerializedName("number")
	@Expose
	private String number;
}
