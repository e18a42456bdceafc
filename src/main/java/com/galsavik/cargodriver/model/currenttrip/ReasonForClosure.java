/*
 * Reason and comment Strings read from PTripData's "reasonforclosure" key; it has the same shape
 * as ModeofClosure but is a separate type.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonForClosure {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("comment")
    @Expose
    private String comment;

}
