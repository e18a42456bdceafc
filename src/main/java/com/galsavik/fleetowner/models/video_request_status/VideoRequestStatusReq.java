/*
 * Request body asking for the status of one video request. Its four fields are set through setters
 * and written to JSON by Gson under the keys shown, with no getters to read them back.
 */
package com.galsavik.fleetowner.models.video_request_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoRequestStatusReq {

    @SerializedName("requestId")
    @Expose
    private Integer requestId;

    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;

    @SerializedName("loginId")
    @Expose
    private String loginId;

    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

}
