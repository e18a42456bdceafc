/*
 * Gson model pairing a "reason" and a "comment" string, the same shape as ReasonForClosure but
 * declared as a separate type.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModeofClosure {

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
