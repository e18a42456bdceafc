/*
 * Maps four string keys of a reply onto fields.
 */
package com.galsavik.jiohumsafar.models.verify_imei;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * The key authId fills the field authid, and userId fills userid, because the annotation, not
     * the field name, sets the key.
     */
    @SerializedName("authId")
    @Expose
    private String authid;
    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("userId")
    @Expose
    private String userid;


}
