/*
 * Top-level tracking packet: a packet type string plus location, movement, voltage, device and
 * event sections, each serialized by Gson as a nested JSON object under its key.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackDataRequest{

	@SerializedName("packetType")
	@Expose
	private String packetType;
	@SerializedName("location")
	@Expose
	private LocationData location;
	@SerializedName("movement")
	@Expose
	private MovementData movement;
	@SerializedName("voltage")
	@Expose
	private VoltageData voltage;
	@SerializedName("device")
	@Expose
	private DeviceData device;
	@SerializedName("event")
	@Expose
	private EventData event;

	/**
	 * Setters keep the passed reference, so changes made to a section object before serialization
	 * still appear in the output; a section never set stays null and is omitted by default.
	 */
	public void setPacketType(String packetType){
		this.packetType = packetType;
	}

	public void setEvent(EventData event){
		this.event = event;
	}
	public void setDevice(DeviceData device){
		this.device = device;
	}

	public void setLocation(LocationData location){
		this.location = location;
	}

	public void setMovement(MovementData movement){
		this.movement = movement;
	}

	public void setVoltage(VoltageData voltage){
		this.voltage = voltage;
	}
}
