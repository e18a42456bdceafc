/*
 * Handshake reply that Gson maps from the UserDetail, JWT_AUTO_TOKEN and tokenData keys, without
 * @Expose annotations. Getters return the token and the nested UserHaDenshakeDetails.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.SerializedName;

public class UserHandShakeResponse {

    @SerializedName("UserDetail")
    private UserHaDenshakeDetails userDetail;
    @SerializedName("JWT_AUTO_TOKEN")
    private String jwtAutoToken;
    @SerializedName("tokenData")
    private String tokenData;

    public String getJwtAutoToken() {
        return jwtAutoToken;
    }

    public UserHaDenshakeDetails getUserDetail() {
        return userDetail;
    }
}
