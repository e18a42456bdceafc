/*
 * Carries a profile switch confirmation under the JSON keys named in each annotation; with no
 * setter or constructor, only reflection, as Gson uses, fills the fields.
 */
package com.galsavik.jiohumsafar.models.profile_switching_confirmation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileSwitchConfirmationRequest {

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("profile_obd")
    @Expose
    private int profileObd;


    @SerializedName("tms")
    @Expose
    private String tms;

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("pdid")
    @Expose
    private String pdid;

}
