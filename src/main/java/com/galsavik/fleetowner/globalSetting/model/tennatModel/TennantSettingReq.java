/*
 * Request body with a page size and a tenant id for Gson. size is a primitive int, so it is sent
 * as 0 when never set.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TennantSettingReq {
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("tenantId")
    @Expose
    private String tenantId;

    public void setSize(int size) {
        this.size = size;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
