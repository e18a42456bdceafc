/*
 * Holds an invoice number and date as Strings, the same two keys as DestinationInvoices. No date
 * format is enforced.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoices {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("date")
    @Expose
    private String date;

}
