/*
 * Request body for a trip summary: two report flags, efficiency and rating numbers, a status,
 * actual distance and time as strings, and a booking id, which is the only field with a getter.
 */
package com.galsavik.cargodriver.locService.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileTrackRequest{

	/**
	 * Primitive booleans default to false, so a flag never set is still sent as false rather than
	 * left out.
	 */
	@SerializedName("istripsummaryreport")
	@Expose
	private boolean istripsummaryreport;

	@SerializedName("ismastercargotripsummary")
	@Expose
	private boolean ismastercargotripsummary;

	/**
	 * The doubles likewise serialize as 0.0 when unset.
	 */
	@SerializedName("tripEfficiency")
	@Expose
	private double tripEfficiency;
	@SerializedName("tripRating")
	@Expose
	private double tripRating;

	@SerializedName("tripStatus")
	@Expose
	private String tripStatus;
	/**
	 * Distance and time are strings, so the caller picks their format; null strings are omitted
	 * under Gson's default settings.
	 */
	@SerializedName("actkms")
	@Expose
	private String actkms;
	@SerializedName("acttime")
	@Expose
	private String acttime;
	@SerializedName("bookingid")
	@Expose
	private String bookingid;

	public String getBookingid() {
		return bookingid;
	}

	public void setBookingid(String bookingid) {
		this.bookingid = bookingid;
	}

	public void setIstripsummaryreport(boolean istripsummaryreport) {
		this.istripsummaryreport = istripsummaryreport;
	}

	public void setActkms(String actkms) {
		this.actkms = actkms;
	}

	public void setTripRating(double tripRating) {
		this.tripRating = tripRating;
	}

	public void setTripEfficiency(double tripEfficiency) {
		this.tripEfficiency = tripEfficiency;
	}

	public void setTripStatus(String tripStatus) {
		this.tripStatus = tripStatus;
	}

	public void setIsmastercargotripsummary(boolean ismastercargotripsummary){
		this.ismastercargotripsummary = ismastercargotripsummary;
	}

	public void setActtime(String acttime){
		this.acttime = acttime;
	}

}
