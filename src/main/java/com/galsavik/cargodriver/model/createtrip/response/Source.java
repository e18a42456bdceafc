/*
 * Holds one place's contact details, address, invoice and material lists, and string coordinates
 * parsed by Gson. Only the address is exposed, through getAddr.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Source {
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
     * The invoice and material lists here use the plain Invoices and Materials types, while
     * Destination uses its own classes with the same keys.
     */
    @SerializedName("invoices")
    @Expose
    private List<Invoices> invoices;
    @SerializedName("materials")
    @Expose
    private List<Materials> materials;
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
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    /**
     * Returns the address string as parsed, or null if the key was absent or explicitly null.
     */
    public String getAddr() {
        return addr;
    }
}
