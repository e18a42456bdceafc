/*
 * Gson target for one entry in a destination's invoices list, holding its date and number as
 * strings.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationInvoices {


    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("number")
    @Expose
    private String number;
}
