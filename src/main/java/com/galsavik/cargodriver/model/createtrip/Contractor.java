/*
 * Contractor block of the trip-creation body, written by Gson under "contractor" and filled
 * through setters.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor{

	/**
	 * Each value is a String; one left unset stays null, and Gson omits it unless serializeNulls
	 * is enabled.
	 */
	@SerializedName("erpcode")
	@Expose
	private String erpcode;

	@SerializedName("mno")
	@Expose
	private String mno;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("uniqueid")
	@Expose
	private String uniqueid;

	public void setErpcode(String erpcode){
		this.erpcode = erpcode;
	}

	public void setMno(String mno){
		this.mno = mno;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setUniqueid(String uniqueid){
		this.uniqueid = uniqueid;
	}
}
