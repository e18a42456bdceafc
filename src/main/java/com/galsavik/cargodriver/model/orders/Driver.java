/*
 * Gson model of an order's driver: regno, mno, name and imei, each a string taken from the
 * same-named JSON key.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;

}
