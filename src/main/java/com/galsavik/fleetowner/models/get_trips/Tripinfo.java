/*
 * Document list and three lists of string numbers attached to a trip.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;
    /**
     * The JSON key keeps the spelling lorryrecieptNos; only the Java field is lower-case, so the
     * annotation value must stay as written.
     */
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
}
