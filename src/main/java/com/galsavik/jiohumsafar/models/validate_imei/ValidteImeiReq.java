/*
 * Request body with a type and an IMEI string, written by Gson under the keys type and imei; it
 * has setters only, with no getters to read them back.
 */
package com.galsavik.jiohumsafar.models.validate_imei;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidteImeiReq {
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("imei")
    @Expose
    private String imei;

    public void setType(String type) {
        this.type = type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
