/*
 * Gson model of a consignee party holding contact, organisation, lookup and location data. Every
 * field is a String with a public setter and getter. A caller can fill it field by field for Gson
 * to write, or read one from JSON and query each value. Keys come from each field's
 * @SerializedName, so renaming a Java field does not change the JSON. Any field whose key is
 * absent stays null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * display_name keeps its JSON spelling as the Java name, which is why its accessors are
     * setDisplay_name and getDisplay_name.
     */
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    /**
     * det_radius and speedlimit are text, so a JSON number such as 500 is read as the string "500"
     * and must be parsed before any arithmetic.
     */
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * Latitude and longitude are Strings here, while Source and Destination in this package hold
     * them as double. Copying between them needs Double.parseDouble, which throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * custid is a String here but an int in Consignor, so the same JSON value maps to different
     * Java types in the two models. Here an empty or missing value simply stays empty or null
     * instead of failing to parse.
     */
    @SerializedName("custid")
    @Expose
    private String custid;

    public void setName(String name) {
        this.name = name;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setLookupid(String lookupid) {
        this.lookupid = lookupid;
    }

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }

    public void setDet_radius(String det_radius) {
        this.det_radius = det_radius;
    }

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getMno() {
        return mno;
    }

    public String getEmail() {
        return email;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getLocname() {
        return locname;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCode() {
        return code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLookupid() {
        return lookupid;
    }

    public String getLookuptype() {
        return lookuptype;
    }

    public String getDet_radius() {
        return det_radius;
    }

    public String getSpeedlimit() {
        return speedlimit;
    }

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getState() {
        return state;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustid() {
        return custid;
    }
}
