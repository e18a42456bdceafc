/*
 * Holds the device section of a tracking packet; TrackDataRequest nests it under the device key,
 * and Gson reads the fields by reflection because only setters exist.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceData{

	/**
	 * Boxed Integer fields left null are dropped from the JSON under Gson's default settings.
	 */
	@SerializedName("imei")
	@Expose
	private String imei;
	@SerializedName("tamper")
	@Expose
	private Integer tamper;
	@SerializedName("operator")
	@Expose
	private Integer operator;
	@SerializedName("frameSerialNum")
	@Expose
	private Integer frameSerialNum;

	public void setImei(String imei){
		this.imei = imei;
	}

	public void setTamper(Integer tamper){
		this.tamper = tamper;
	}

	public void setOperator(Integer operator){
		this.operator = operator;
	}

	public void setFrameSerialNum(Integer frameSerialNum){
		this.frameSerialNum = frameSerialNum;
	}

}
