/*
 * Request body naming an enterprise and a login, built through its two setters and serialized by
 * Gson under camelCase keys.
 */
package com.galsavik.fleetowner.models.netradyne_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetradyneVehicleRequest {

    /**
     * Unlike the response class, these JSON keys are camelCase ("enterpriseId", "loginId"), so the
     * Java name and the wire name happen to match.
     */
    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;
    @SerializedName("loginId")
    @Expose
    private String loginId;

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

}
