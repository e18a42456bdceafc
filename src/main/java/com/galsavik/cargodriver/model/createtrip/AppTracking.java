/*
 * Setter-only block nested in CreateTripNewRequest as "aptr"; Gson writes it with the keys dmno,
 * aptrid and ts.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking{

	@SerializedName("dmno")
	@Expose
	private String dmno;

	@SerializedName("aptrid")
	@Expose
	private String aptrid;

	/**
	 * ts is text, so the caller chooses its format.
	 */
	@SerializedName("ts")
	@Expose
	private String ts;

	public void setDmno(String dmno){
		this.dmno = dmno;
	}

	public void setAptrid(String aptrid){
		this.aptrid = aptrid;
	}

	public void setTs(String ts){
		this.ts = ts;
	}
}
