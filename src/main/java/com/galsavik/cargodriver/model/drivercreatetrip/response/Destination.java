/*
 * Holds the destination block of Data: contact and address fields as Strings plus three lists,
 * materials, invoices and EWB, each element parsed into its own small class. A missing list key
 * leaves the list null, while an empty JSON array gives an empty list.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("materials")
    @Expose
    private List<DestinationMaterials> materials;
    @SerializedName("invoices")
    @Expose
    private List<DestinationInvoices> invoices;
    /**
     * The field shares the name EWB with its element type. Inside this class, a bare EWB in an
     * expression refers to the field, while in type position it names the class.
     */
    @SerializedName("EWB")
    @Expose
    private List<EWB> EWB;
    @SerializedName("eta_ts")
    @Expose
    private String eta_ts;

}
