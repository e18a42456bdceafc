/*
 * Gson request body with three string fields, sent under the keys "loginid", "enterprise_code" and
 * "client_id". The JSON keys use snake_case while the Java names use camelCase, so only the
 * annotations fix the wire format. There are only setters. Any field left unset stays null, and
 * Gson's default serializer leaves null fields out of the output.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFleetContractorsRequest {


    @SerializedName("loginid")
    @Expose
    private String loginid;

    @SerializedName("enterprise_code")
    @Expose
    private String enterpriseCode;


    @SerializedName("client_id")
    @Expose
    private String clientId;

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
