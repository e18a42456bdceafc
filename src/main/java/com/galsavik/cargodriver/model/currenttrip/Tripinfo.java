/*
 * Holds a trip's document number lists and files. The JSON keys are camel-case while the fields
 * are lowercase, so only the annotation strings decide the mapping, and each list is null when its
 * key is missing.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo {

    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;

}
