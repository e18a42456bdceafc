/*
 * Maps a customer's sign-up fields to JSON keys prefixed with cust_; with no setter or
 * constructor, only reflection, as Gson uses, fills them.
 */
package com.galsavik.jiohumsafar.models.sign_up.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequest {

    @SerializedName("cust_name")
    @Expose
    private String custName;
    @SerializedName("cust_email")
    @Expose
    private String custEmail;
    @SerializedName("cust_mno")
    @Expose
    private String custMno;
    @SerializedName("cust_passcode")
    @Expose
    private String custPasscode;

}
