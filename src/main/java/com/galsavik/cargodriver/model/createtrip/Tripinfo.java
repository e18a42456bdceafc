/*
 * Gson model for a trip's reference numbers: lorry receipt, shipment and invoice numbers as string
 * lists, plus documents typed by TripinfoDocs from the drivercreatetrip package. Callers fill it
 * through setters, and there are no getters.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.cargodriver.model.drivercreatetrip.TripinfoDocs;

import java.util.List;

public class Tripinfo {
    /**
     * The JSON key keeps the spelling lorryrecieptNos, and the serialized output depends on that
     * exact key.
     */
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;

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
