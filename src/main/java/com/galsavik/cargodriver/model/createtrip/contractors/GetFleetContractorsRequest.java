/*
 * Request body with a client id, an enterprise code and a login id, sent under the keys
 * "client_id", "enterprise_code" and "loginid".
 */
package com.galsavik.cargodriver.model.createtrip.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFleetContractorsRequest {
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("enterprise_code")
    @Expose
    private String enterpriseCode;
    @SerializedName("loginid")
    @Expose
    private String loginid;
}
