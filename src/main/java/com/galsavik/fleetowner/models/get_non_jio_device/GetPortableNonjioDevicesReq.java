/*
 * Request body with a numeric clientid plus string adminid and userid, filled through setters and
 * serialized by Gson under those keys.
 */
package com.galsavik.fleetowner.models.get_non_jio_device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPortableNonjioDevicesReq {

    /**
     * A boxed Integer, so an unset client id stays null instead of 0 and Gson omits it from the
     * JSON by default.
     */
    @SerializedName("clientid")
    @Expose
    private Integer clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setClientid(Integer clientid) {
        this.clientid = clientid;
    }
}
