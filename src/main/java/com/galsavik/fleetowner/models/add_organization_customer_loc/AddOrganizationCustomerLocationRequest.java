/*
 * Request body for saving a customer location under an organization. It holds customer and
 * organization identifiers; the customer's name, mobile number and email; a coordinate pair kept
 * as strings; an address, state and location name; a geotrip flag; and a save mode. Callers fill
 * it with the setters, and Gson writes each field under its SerializedName key, whose case ranges
 * from CustomerID and State to custname. Reference fields left unset stay null and are omitted
 * under Gson's default settings.
 */
package com.galsavik.fleetowner.models.add_organization_customer_loc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOrganizationCustomerLocationRequest {
    @SerializedName("CustomerID")
    @Expose
    private String CustomerID;
    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("ORG_ID")
    @Expose
    private String orgId;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Typed as Object, so Gson serializes whatever runtime value is stored: a number becomes a
     * JSON number and a String becomes a JSON string.
     */
    @SerializedName("CUST_ID")
    @Expose
    private Object custId;
    @SerializedName("custname")
    @Expose
    private String custname;
    @SerializedName("Lattitude")
    @Expose
    private String lattitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("locname")
    @Expose
    private String locname;
    /**
     * A boxed Boolean, so that leaving it unset gives null, which Gson omits, rather than sending
     * an explicit false.
     */
    @SerializedName("geotrip")
    @Expose
    private Boolean geotrip;
    @SerializedName("savemode")
    @Expose
    private String savemode;
    @SerializedName("C_ID")
    @Expose
    private String cId;
    @SerializedName("custmno")
    @Expose
    private String custmno;
    @SerializedName("custemail")
    @Expose
    private String custemail;

    /**
     * Assigns the capitalised field CustomerID without using this, which works because the
     * parameter name differs from the field name in case.
     */
    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCustId(Object custId) {
        this.custId = custId;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public void setGeotrip(Boolean geotrip) {
        this.geotrip = geotrip;
    }

    public void setSavemode(String savemode) {
        this.savemode = savemode;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setCustmno(String custmno) {
        this.custmno = custmno;
    }

    public void setCustemail(String custemail) {
        this.custemail = custemail;
    }
}
