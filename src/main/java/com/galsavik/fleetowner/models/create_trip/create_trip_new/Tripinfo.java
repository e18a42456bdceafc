/*
 * Groups a trip's document list and its lorry receipt, shipment and invoice number lists for Gson;
 * Java fills each through a setter, and nothing here reads them back.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.galsavik.cargodriver.model.drivercreatetrip.TripinfoDocs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {

    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;
    /**
     * Gson matches the key text exactly, including the spelling lorryrecieptNos, so renaming it
     * here changes the JSON name written and expected.
     */
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos = null;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;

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
