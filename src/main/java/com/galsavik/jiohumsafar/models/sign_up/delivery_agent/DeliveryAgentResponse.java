/*
 * Reads message, status and profile_obd from a delivery agent sign-up reply; both numbers are
 * primitive ints, so absent keys read as 0.
 */
package com.galsavik.jiohumsafar.models.sign_up.delivery_agent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAgentResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("profile_obd")
    @Expose
    private int profileObd;
}
