/*
 * Voltage section of a tracking packet, nested by TrackDataRequest under the voltage key.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoltageData{

	@SerializedName("chargerStatus")
	@Expose
	private Integer chargerStatus;
	/**
	 * The two voltages are primitive floats and always serialize, as 0.0 when unset, while
	 * chargerStatus and batteryPer are Integer and drop out when null.
	 */
	@SerializedName("batteryVoltage")
	@Expose
	private float batteryVoltage;
	@SerializedName("chargerVoltage")
	@Expose
	private float chargerVoltage;
	@SerializedName("batteryPer")
	@Expose
	private Integer batteryPer;

	public void setChargerStatus(Integer chargerStatus){
		this.chargerStatus = chargerStatus;
	}

	public void setBatteryVoltage(float batteryVoltage){
		this.batteryVoltage = batteryVoltage;
	}

	public void setChargerVoltage(float chargerVoltage){
		this.chargerVoltage = chargerVoltage;
	}

	public void setBatteryPer(Integer batteryPer){
		this.batteryPer = batteryPer;
	}

}
