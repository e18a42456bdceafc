/*
 * Movement section of a tracking packet, nested by TrackDataRequest under the movement key, with
 * four boxed Integer readings set one by one.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovementData{

	/**
	 * Each field is a boxed Integer, so any reading never set stays null and Gson drops it by
	 * default.
	 */
	@SerializedName("speed")
	@Expose
	private Integer speed;
	@SerializedName("heading")
	@Expose
	private Integer heading;
	@SerializedName("odometer")
	@Expose
	private Integer odometer;
	@SerializedName("gsmSignal")
	@Expose
	private Integer gsmSignal;

	public void setSpeed(Integer speed){
		this.speed = speed;
	}

	public void setHeading(Integer heading){
		this.heading = heading;
	}

	public void setOdometer(Integer odometer){
		this.odometer = odometer;
	}

	public void setGsmSignal(Integer gsmSignal){
		this.gsmSignal = gsmSignal;
	}

}
