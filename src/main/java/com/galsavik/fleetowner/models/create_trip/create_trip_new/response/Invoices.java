/*
 * Holds an invoice's date and number, both kept as the strings found under the matching JSON keys.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoices {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("number")
    @Expose
    private String number;
}
