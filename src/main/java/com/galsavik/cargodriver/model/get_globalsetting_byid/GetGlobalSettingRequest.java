/*
 * Outgoing body with three string values set through setters and written by Gson under the keys
 * clientID, isnewtype and settingID. With default Gson settings, a setter that was never called
 * leaves its key out of the JSON, because null fields are skipped.
 */
package com.galsavik.cargodriver.model.get_globalsetting_byid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGlobalSettingRequest {
   @SerializedName("clientID")
   @Expose
   private String clientid;
   @SerializedName("isnewtype")
   @Expose
   private String isnewtype;
   @SerializedName("settingID")
   @Expose
   private String settingid;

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
