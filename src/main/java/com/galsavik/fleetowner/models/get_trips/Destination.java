/*
 * Drop-off point of a trip bound from JSON: address, coordinates, contact, eta_ts, invoice,
 * material and EWB lists. Its lists use DestinationInvoices and DestinationMaterials, which carry
 * the same keys as the Invoices and Materials used by Source.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination {
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("invoices")
    @Expose
    private List<DestinationInvoices> invoices;
    @SerializedName("eta_ts")
    @Expose
    private String eta_ts;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * Primitive int, so a missing destinationRadius reads as 0, indistinguishable from an explicit
     * zero.
     */
    @SerializedName("destinationRadius")
    @Expose
    private int destinationRadius;
    @SerializedName("materials")
    @Expose
    private List<DestinationMaterials> materials;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    /**
     * The JSON key is upper-case EWB while the field is eWB; the annotation carries the mapping,
     * so renaming the field does not change parsing.
     */
    @SerializedName("EWB")
    @Expose
    private List<EWB> eWB;

}
