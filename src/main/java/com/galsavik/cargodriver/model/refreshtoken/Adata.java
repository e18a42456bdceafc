/*
 * Token block parsed from the "adata" key of a token reply; only the token value has a getter.
 */
package com.galsavik.cargodriver.model.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Adata {

    @SerializedName("expires_in")
    @Expose
    private String expiresIn;
    /**
     * This key is camelCase while "expires_in" is snake_case; each must match the reply exactly.
     */
    @SerializedName("refreshToken")
    @Expose
    private String refreshtoken;

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
