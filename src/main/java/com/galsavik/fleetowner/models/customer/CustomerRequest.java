/*
 * Gson body carrying an enterprise code, a client id and two strings. With no setters, the fields
 * keep their defaults (0 and null) unless Gson fills them.
 */
package com.galsavik.fleetowner.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequest {

    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("customermno")
    @Expose
    private String customermno;
}
