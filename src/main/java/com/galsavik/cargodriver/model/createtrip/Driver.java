/*
 * Primary driver block of the trip-creation body, sent under "driver". It shares driverconsent,
 * active, mno, name and dtype with AdditionalDrivers and adds dlno, regno, tmpdriver and imei.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver{

	/**
	 * The three booleans default to false, and Gson writes them even when unset, so a driver built
	 * without setTmpdriver goes out with "tmpdriver": false.
	 */
	@SerializedName("driverconsent")
	@Expose
	private boolean driverconsent;

	@SerializedName("active")
	@Expose
	private boolean active;

	@SerializedName("dlno")
	@Expose
	private String dlno;

	@SerializedName("regno")
	@Expose
	private String regno;

	@SerializedName("tmpdriver")
	@Expose
	private boolean tmpdriver;

	/**
	 * imei is a String, so leading zeros survive.
	 */
	@SerializedName("imei")
	@Expose
	private String imei;

	@SerializedName("mno")
	@Expose
	private String mno;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("dtype")
	@Expose
	private String dtype;

	public void setDriverconsent(boolean driverconsent){
		this.driverconsent = driverconsent;
	}

	public void setActive(boolean active){
		this.active = active;
	}

	public void setDlno(String dlno){
		this.dlno = dlno;
	}

	public void setRegno(String regno){
		this.regno = regno;
	}

	public void setImei(String imei){
		this.imei = imei;
	}

	public void setMno(String mno){
		this.mno = mno;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setTmpdriver(boolean tmpdriver){
		this.tmpdriver = tmpdriver;
	}

	public void setDtype(String dtype){
		this.dtype = dtype;
	}
}
