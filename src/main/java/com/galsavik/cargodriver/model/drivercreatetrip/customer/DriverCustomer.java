/*
 * Holds one customer record as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName rather than to the Java field name. The @Expose marks only matter when the
 * Gson instance is built to exclude fields that lack them. Without that setting, every field here
 * is read and written either way.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverCustomer {

    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("lookupid")
    @Expose
    private String lookupid;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("det_radius")
    @Expose
    private String det_radius;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("lookuptype")
    @Expose
    private String lookuptype;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * An int, unlike its String neighbours. A quoted number in the JSON still parses into it, but
     * a missing or null key leaves 0.
     */
    @SerializedName("custid")
    @Expose
    private int custid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgcontact")
    @Expose
    private String orgcontact;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgemail")
    @Expose
    private String orgemail;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    /**
     * Bound to the capitalised key IsActive. Key matching is case-sensitive, so a lowercase
     * isactive in the JSON would not reach this field.
     */
    @SerializedName("IsActive")
    @Expose
    private int isactive;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    /**
     * Read from the upper-case key OTP, again matched case-sensitively.
     */
    @SerializedName("OTP")
    @Expose
    private String otp;
}
