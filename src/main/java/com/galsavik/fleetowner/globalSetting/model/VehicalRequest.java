/*
 * Holds the body of a request that carries a client id, the logged-in user's id, a list of tag ids
 * and a list of vehicle type ids. It is filled only through setters and turned into JSON by Gson
 * under the names given in @SerializedName.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicalRequest {

    @Expose
    @SerializedName("clientid")
    private String clientId;

    @Expose
    @SerializedName("loginUserId")
    private String loginUserId;

    @Expose
    @SerializedName("tagId")
    private List<String> tagId;

    @Expose
    @SerializedName("vehicleTypeId")
    private List<Integer> vehicleTypeId;


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    public void setVehicleTypeId(List<Integer> vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

}
