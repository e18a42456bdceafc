/*
 * Location section of a tracking packet, nested by TrackDataRequest under the location key and
 * filled one field at a time through setters.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData{

	/**
	 * Coordinates are primitive floats, so an unset one still serializes as 0.0, and a float keeps
	 * about seven significant digits, so 12.9715987 is stored as roughly 12.9716.
	 */
	@SerializedName("lat")
	@Expose
	private float lat;
	@SerializedName("lng")
	@Expose
	private float lng;
	@SerializedName("latDir")
	@Expose
	private String  latDir;
	@SerializedName("lngDir")
	@Expose
	private String lngDir;
	/**
	 * Integer and String fields stay null until set, and Gson omits nulls by default.
	 */
	@SerializedName("gpsAccuracy")
	@Expose
	private Integer gpsAccuracy;
	@SerializedName("gpsValidity")
	@Expose
	private String gpsValidity;
	@SerializedName("satelliteLatchCount")
	@Expose
	private Integer satelliteLatchCount;



	public void setLat(float lat){
		this.lat = lat;
	}

	public void setLng(float lng){
		this.lng = lng;
	}

	public void setLatDir(String latDir){
		this.latDir = latDir;
	}

	public void setLngDir(String lngDir){
		this.lngDir = lngDir;
	}

	public void setGpsAccuracy(Integer gpsAccuracy){
		this.gpsAccuracy = gpsAccuracy;
	}

	public void setGpsValidity(String gpsValidity){
		this.gpsValidity = gpsValidity;
	}

	public void setSatelliteLatchCount(Integer satelliteLatchCount){
		this.satelliteLatchCount = satelliteLatchCount;
	}
}
