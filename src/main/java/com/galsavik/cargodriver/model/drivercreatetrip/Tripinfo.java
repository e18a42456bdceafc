/*
 * Gathers three string lists and a list of TripinfoDocs under their JSON keys, filled through
 * setters for serialization by Gson.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {

    @Expose
    @SerializedName("lorryrecieptNos")
    private List<String> lorryrecieptnos;
    @Expose
    @SerializedName("shipmentNos")
    private List<String> shipmentnos;
    @Expose
    @SerializedName("invoiceNos")
    private List<String> invoicenos;
    @Expose
    @SerializedName("docs")
    private List<TripinfoDocs> docs;

    /**
     * Stores the list reference; a null list is dropped under Gson's default settings, while an
     * empty list is written as [].
     */
    public void setLorryrecieptnos(List<String> lorryrecieptnos) {
        this.lorryrecieptnos = lorryrecieptnos;
    }

    public void setShipmentnos(List<String> shipmentnos) {
        this.shipmentnos = shipmentnos;
    }

    public void setInvoicenos(List<String> invoicenos) {
        this.invoicenos = invoicenos;
    }

    public void setDocs(List<TripinfoDocs> docs) {
        this.docs = docs;
    }
}
