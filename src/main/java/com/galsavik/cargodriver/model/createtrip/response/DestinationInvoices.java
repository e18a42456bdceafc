/*
 * Holds an invoice number and date as raw strings, with the same keys as Invoices but as a
 * separate type.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationInvoices {


    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("date")
    @Expose
    private String date;
}
