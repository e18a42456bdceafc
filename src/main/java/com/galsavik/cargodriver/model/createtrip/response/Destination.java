/*
 * Holds one place's contact details, address, invoice and material lists, EWB entries and
 * coordinates as Gson reads them. Only the address is exposed, through getAddr.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("addr")
    @Expose
    private String addr;
    /**
     * These lists use DestinationInvoices and DestinationMaterials rather than the Invoices and
     * Materials that Source uses, with the same keys. A change to one pair does not reach the
     * other.
     */
    @SerializedName("invoices")
    @Expose
    private List<DestinationInvoices> invoices;
    @SerializedName("materials")
    @Expose
    private List<DestinationMaterials> materials;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    public String getAddr() {
        return addr;
    }

    @SerializedName("eta_ts")
    @Expose
    private String eta_ts;
    /**
     * The field shares the name EWB with its element type. Inside this class a bare EWB in an
     * expression means this list, while in a type position it still means the class.
     */
    @SerializedName("EWB")
    @Expose
    private List<EWB> EWB;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
}
