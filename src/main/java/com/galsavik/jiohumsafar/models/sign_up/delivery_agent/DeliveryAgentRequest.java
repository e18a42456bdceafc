/*
 * Maps a delivery agent's sign-up fields to JSON keys; with no setter or constructor, only
 * reflection fills them.
 */
package com.galsavik.jiohumsafar.models.sign_up.delivery_agent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAgentRequest {
    @SerializedName("agent_name")
    @Expose
    private String agentName;
    @SerializedName("agent_mno")
    @Expose
    private String agentMno;
    @SerializedName("agent_email")
    @Expose
    private String agentEmail;
    @SerializedName("agent_passcode")
    @Expose
    private String agentPasscode;
    /**
     * Unlike the four keys above, enterprise_code has no agent_ prefix, so it must match the
     * annotation exactly.
     */
    @SerializedName("enterprise_code")
    @Expose
    private String enterpriseCode;
    @SerializedName("device_id")
    @Expose
    private String deviceId;

}
