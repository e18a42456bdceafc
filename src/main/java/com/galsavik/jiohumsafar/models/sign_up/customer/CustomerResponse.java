/*
 * Reads a sign-up reply's message and status; a missing status leaves the int at 0.
 */
package com.galsavik.jiohumsafar.models.sign_up.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;


}
