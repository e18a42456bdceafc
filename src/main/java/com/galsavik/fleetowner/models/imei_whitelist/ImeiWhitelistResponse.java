/*
 * Response envelope that Gson fills from JSON with a list of whitelist Data entries, a message, an
 * int status, an authid, a userid and a HarmanToken object. Getters expose all of these except the
 * token.
 */
package com.galsavik.fleetowner.models.imei_whitelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiWhitelistResponse {

    /**
     * Starts null and stays null when the JSON has no data key, so callers of getData must check
     * for null before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a reply without a status key reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("authid")
    @Expose
    private String authid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("harman_token")
    @Expose
    private HarmanToken harmanToken;

    public String getAuthid() {
        return authid;
    }

    public String getUserid() {
        return userid;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

}
