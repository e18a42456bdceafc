/*
 * Builds the request body for fetching one global setting. Callers fill three string fields
 * through setters, and Gson writes them under the server's keys isnewtype, settingID and clientID.
 */
package com.galsavik.fleetowner.models.get_globalsetting_byid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGlobalSettingRequest {
    /**
     * Any field left unset stays null, and by default Gson leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("isnewtype")
    private String isnewtype;
    @Expose
    @SerializedName("settingID")
    private String settingid;
    @Expose
    @SerializedName("clientID")
    private String clientid;

    public void setIsnewtype(String isnewtype) {
        this.isnewtype = isnewtype;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

}
