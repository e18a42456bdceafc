/*
 * Holds the reference numbers of a trip (invoice, shipment and lorry receipt lists) plus attached
 * document records.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;

    @SerializedName("shipmentNos")
    @Expose
    private List<String>  shipmentnos;


    /**
     * The JSON key is spelled lorryrecieptNos and must match the server's key letter for letter.
     */
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;

    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs>  docs;
}
