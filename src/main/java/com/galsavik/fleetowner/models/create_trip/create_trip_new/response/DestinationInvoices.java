/*
 * Binds an invoice entry whose date and number are raw Strings; Gson does no date parsing, so the
 * date keeps whatever format the server sent.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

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
