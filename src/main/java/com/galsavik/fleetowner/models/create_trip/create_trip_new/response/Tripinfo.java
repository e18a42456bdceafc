/*
 * Groups lists of invoice, lorry receipt and shipment numbers with a list of attached document
 * entries.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {
    /**
     * Each list is null, not empty, when its key is missing from the response.
     */
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;
}
