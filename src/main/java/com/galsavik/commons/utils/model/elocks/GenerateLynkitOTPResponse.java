package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateLynkitOTPResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("unid")
    @Expose
    private String unid;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUnid() {
        return unid;
    }
}
