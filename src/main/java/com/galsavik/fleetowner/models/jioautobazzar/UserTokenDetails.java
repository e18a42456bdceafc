/*
 * Token reply read from the token, expiryIn and tokenuserid keys. getToken and getUserid return
 * the two strings.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenDetails {

    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Primitive long, so a missing expiryIn key reads as 0.
     */
    @SerializedName("expiryIn")
    @Expose
    private long expiryIn;
    /**
     * The JSON key is tokenuserid, even though the field and its getter are named userid.
     */
    @SerializedName("tokenuserid")
    @Expose
    private String userid;

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }
}
