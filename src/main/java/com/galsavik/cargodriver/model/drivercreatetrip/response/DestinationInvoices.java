/*
 * Holds one entry of Destination's invoices list, with the same two keys as Invoices. Number and
 * date both stay as the JSON text, with no date parsing.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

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
