/*
 * Holds one customer location record that Gson reads from JSON. Gson fills the private fields by
 * the names given in each @SerializedName. The class has no setters, so the getters only return
 * what deserialization wrote, or null where a key was absent.
 */
package com.galsavik.fleetowner.models.organization_customer_location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Typed as Integer rather than int, so a missing or null CUST_ID stays null instead of
     * becoming 0.
     */
    @SerializedName("CUST_ID")
    @Expose
    private Integer custId;

    @SerializedName("Custname")
    @Expose
    private String custname;

    @SerializedName("Mobileno")
    @Expose
    private String mobileno;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * The coordinates arrive as strings, so callers must parse them before using them as numbers,
     * and the key spelling must match the JSON exactly.
     */
    @SerializedName("Cust_Lattitude")
    @Expose
    private String custLattitude;

    @SerializedName("Cust_Longitude")
    @Expose
    private String custLongitude;

    @SerializedName("LocationName")
    @Expose
    private String locationName;

    @SerializedName("IsGeofence")
    @Expose
    private String isGeofence;

    @SerializedName("ParentOrgID")
    @Expose
    private String parentOrgID;

    @SerializedName("CustomerID")
    @Expose
    private String customerID;


    public Integer getCustId() {
        return custId;
    }

    public String getCustname() {
        return custname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCustLattitude() {
        return custLattitude;
    }

    public String getCustLongitude() {
        return custLongitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getIsGeofence() {
        return isGeofence;
    }

    public String getParentOrgID() {
        return parentOrgID;
    }

    public String getCustomerID() {
        return customerID;
    }
}
