/*
 * Consignee of a touchpoint, parsed by Gson with organisation, location, state and contact
 * details. No accessors are declared.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {

    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("locname")
    @Expose
    private String locname;
    /**
     * Coordinates arrive as text and must be parsed before any numeric use. A missing key leaves
     * them null.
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
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;

}
