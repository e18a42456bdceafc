/*
 * Read-only model of a location or customer record parsed from JSON. Gson fills the private fields
 * by reflection, using the capitalized keys in the annotations, and the getters hand the values
 * out unchanged.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Key matching is case-sensitive, so the JSON key must be exactly "Mobileno"; a differently
	 * cased key leaves the field null.
	 */
	@SerializedName("Mobileno")
	@Expose
	private String Mobileno;

	public String getSource() {
		return source;
	}

	@SerializedName("source")
	@Expose
	private String source;
	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("OrgID")
	@Expose
	private String OrgID;

	@SerializedName("Address")
	@Expose
	private String Address;

	@SerializedName("State")
	@Expose
	private String State;

	@SerializedName("Custname")
	@Expose
	private String Custname;

	@SerializedName("City")
	@Expose
	private String City;

	@SerializedName("LocationName")
	@Expose
	private String LocationName;

	@SerializedName("ErpCode")
	@Expose
	private String ErpCode;

	@SerializedName("Displayname")
	@Expose
	private String Displayname;

	@SerializedName("Pincode")
	@Expose
	private String Pincode;

	/**
	 * CUST_ID is the only int; if the key is absent, it stays 0 rather than null.
	 */
	@SerializedName("CUST_ID")
	@Expose
	private int CUST_ID;

	/**
	 * Coordinates, pincode, speed limit and det_radius arrive as Strings, so callers must parse
	 * them. Double.parseDouble(getLattitude()) throws NumberFormatException for non-numeric text
	 * and NullPointerException when the key was missing.
	 */
	@SerializedName("Longitude")
	@Expose
	private String Longitude;

	@SerializedName("CustomerID")
	@Expose
	private String CustomerID;

	@SerializedName("Orgname")
	@Expose
	private String Orgname;

	@SerializedName("Speedlimit")
	@Expose
	private String Speedlimit;

	/**
	 * Gson matches the key "Lattitude" letter for letter; any change to the annotation changes
	 * which JSON key fills this field.
	 */
	@SerializedName("Lattitude")
	@Expose
	private String Lattitude;

	@SerializedName("det_radius")
	@Expose
	private String det_radius;

	@SerializedName("ParentOrgID")
	@Expose
	private String ParentOrgID;

	@SerializedName("Email")
	@Expose
	private String Email;

	public String getId() {
		return id;
	}

	public String getCity() {
		return City;
	}

	public String getPincode() {
		return Pincode;
	}

	public String getErpCode() {
		return ErpCode;
	}

	public String getDisplayname() {
		return Displayname;
	}

	public String getDet_radius() {
		return det_radius;
	}

	public String getSpeedlimit() {
		return Speedlimit;
	}

	public String getOrgID() {
		return OrgID;
	}

	public String getOrgname() {
		return Orgname;
	}

	public String getCustname() {
		return Custname;
	}

	public String getMobileno() {
		return Mobileno;
	}

	public String getLocationName() {
		return LocationName;
	}

	public String getAddress() {
		return Address;
	}

	public String getLattitude() {
		return Lattitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public String getState() {
		return State;
	}

	public String getEmail() {
		return Email;
	}
	public int getCUST_ID() {
		return CUST_ID;
	}
}
