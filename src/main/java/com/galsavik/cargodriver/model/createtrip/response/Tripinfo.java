/*
 * Gson model that groups a trip's documents, parsed as TripinfoDocs, with three String lists; each
 * list stays null when its key is absent.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs = null;

    /**
     * Gson matches keys case-sensitively, so this annotation is what binds invoiceNos to
     * invoicenos; the next two lists work the same way.
     */
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos = null;

    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos = null;

    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos = null;
}
