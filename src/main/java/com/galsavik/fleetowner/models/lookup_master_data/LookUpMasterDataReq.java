/*
 * Gson request body holding login, client and admin ids under the keys loginid, clientid and
 * adminid.
 */
package com.galsavik.fleetowner.models.lookup_master_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookUpMasterDataReq {

    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
}
