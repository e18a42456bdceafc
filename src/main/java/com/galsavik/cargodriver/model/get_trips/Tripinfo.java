/*
 * Holds trip reference lists: invoice, shipment and lorry receipt numbers as strings, plus
 * document entries as TripinfoDocs. Each list stays null when its key is absent.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {

    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos = null;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos = null;
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos = null;
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs = null;

}
