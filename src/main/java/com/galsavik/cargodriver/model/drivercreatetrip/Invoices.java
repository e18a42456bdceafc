/*
 * A single invoice's number and date, both plain strings under matching keys, reachable only
 * through reflection such as Gson's.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoices {
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("date")
    private String date;
}
