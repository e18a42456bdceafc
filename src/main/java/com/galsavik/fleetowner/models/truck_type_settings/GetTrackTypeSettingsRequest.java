/*
 * Request body for fetching truck type settings, with only setters, so it is filled and then
 * serialized by Gson. Fields never set keep Java defaults.
 */
package com.galsavik.fleetowner.models.truck_type_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrackTypeSettingsRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;

    /**
     * Serialized under "enterprise_code"; an unset value goes out as 0.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("type")
    @Expose
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
