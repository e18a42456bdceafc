/*
 * Gson model carrying "reason" and "comment" strings with getters; its keys match ModeofClosure
 * key for key.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonForClosure {


    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getReason() {
        return reason;
    }

    public String getComment() {
        return comment;
    }
}
