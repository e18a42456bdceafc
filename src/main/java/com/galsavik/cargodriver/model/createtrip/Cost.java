/*
 * Billing amounts carried under "cost" in the trip-creation body.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost{

	/**
	 * Both amounts are Strings, so any arithmetic happens before they are set; each value is sent
	 * exactly as the caller formatted it.
	 */
	@SerializedName("totalunits")
	@Expose
	private String totalunits;

	@SerializedName("perunitrate")
	@Expose
	private String perunitrate;

	public void setPerunitrate(String perunitrate){
		this.perunitrate = perunitrate;
	}

	public void setTotalunits(String totalunits){
		this.totalunits = totalunits;
	}
}
