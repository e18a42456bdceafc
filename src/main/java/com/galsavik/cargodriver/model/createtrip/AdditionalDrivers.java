/*
 * One extra driver entry for the trip-creation body. CreateTripNewRequest keeps a list of these
 * under "additionaldrivers", and Gson writes the fields by their JSON keys.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers{

	/**
	 * Both booleans start false, and Gson writes primitives even when their setter was never
	 * called, so an unset consent goes out as false.
	 */
	@SerializedName("driverconsent")
	@Expose
	private boolean driverconsent;

	@SerializedName("active")
	@Expose
	private boolean active;

	@SerializedName("mno")
	@Expose
	private String mno;

	@SerializedName("name")
	@Expose

	private String name;

	@SerializedName("dtype")
	@Expose

	private String dtype;

	public void setActive(boolean active){
		this.active = active;
	}

	public void setDriverconsent(boolean driverconsent){
		this.driverconsent = driverconsent;
	}

	public void setMno(String mno){
		this.mno = mno;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setDtype(String dtype){
		this.dtype = dtype;
	}
}
