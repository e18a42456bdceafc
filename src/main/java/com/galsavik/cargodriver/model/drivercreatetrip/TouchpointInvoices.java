/*
 * Holds one entry of the invoices list in Touchpoints: a date and a number, both kept as strings.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointInvoices {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("number")
    private String number;
}
