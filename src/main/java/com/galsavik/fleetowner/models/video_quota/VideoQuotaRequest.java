/*
 * Request body for the quota call: callers set loginId, clientid and enterpriseId, and Gson writes
 * each under the same key. For enterpriseId that key is camelCase, unlike enterprise_id in
 * JMTITokenRequest.
 */
package com.galsavik.fleetowner.models.video_quota;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuotaRequest {
    @SerializedName("loginId")
    @Expose
    private String loginId;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
