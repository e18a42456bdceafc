/*
 * Holds an object whose keys are mostly capitalized, such as CustomerID, Orgname and Lattitude,
 * covering location, contact and organization values. Fields are read through getters. Only
 * CustomerID, Orgname, Custname, LocationName, Lattitude, Longitude and Erpcode can be changed
 * through setters. Gson matches each key exactly as written in @SerializedName, so a key differing
 * only in case leaves its field null, or 0 for CUST_ID.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The string key CustomerID is separate from the int key CUST_ID below. Gson fills each from
     * its own key and never copies one into the other.
     */
    @SerializedName("CustomerID")
    @Expose
    private String CustomerID;

    /**
     * This getter is declared above the source field, which Java allows. Here source is a plain
     * String.
     */
    public String getSource() {
        return source;
    }

    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("Orgname")
    @Expose
    private String Orgname;
    @SerializedName("Custname")
    @Expose
    private String Custname;
    @SerializedName("Mobileno")
    @Expose
    private String Mobileno;
    @SerializedName("LocationName")
    @Expose
    private String LocationName;
    @SerializedName("Address")
    @Expose
    private String Address;
    @SerializedName("City")
    @Expose
    private String City;
    /**
     * The key is spelled Lattitude. Changing this string to any other spelling would stop Gson
     * from matching the JSON key and leave the field null.
     */
    @SerializedName("Lattitude")
    @Expose
    private String Lattitude;
    /**
     * Held as a String, so a value such as 012345 keeps its leading zero.
     */
    @SerializedName("Pincode")
    @Expose
    private String Pincode;
    @SerializedName("Longitude")
    @Expose
    private String Longitude;
    @SerializedName("State")
    @Expose
    private String State;
    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("Displayname")
    @Expose
    private String Displayname;
    /**
     * det_radius and Speedlimit are strings. Any numeric use needs parsing by whoever reads them
     * through the getters.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("Speedlimit")
    @Expose
    private String Speedlimit;
    @SerializedName("OrgID")
    @Expose
    private String OrgID;
    @SerializedName("ParentOrgID")
    @Expose
    private String ParentOrgID;
    /**
     * Because this is an int, a missing key leaves 0. A JSON value that is not a number makes Gson
     * fail the whole parse.
     */
    @SerializedName("CUST_ID")
    @Expose
    private int CUST_ID;
    @SerializedName("Erpcode")
    @Expose
    private String Erpcode;

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public String getCity() {
        return City;
    }

    public String getPincode() {
        return Pincode;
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

    public String getCustomerID() {
        return CustomerID;
    }

    /**
     * The parameter differs from the field only in its first letter's case. The assignment
     * therefore reaches the field without this.
     */
    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getOrgname() {
        return Orgname;
    }

    public void setOrgname(String orgname) {
        Orgname = orgname;
    }

    public String getCustname() {
        return Custname;
    }

    public void setCustname(String custname) {
        Custname = custname;
    }

    public String getMobileno() {
        return Mobileno;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getAddress() {
        return Address;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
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

    public String getErpcode() {
        return Erpcode;
    }

    public void setErpcode(String erpcode) {
        Erpcode = erpcode;
    }
}
