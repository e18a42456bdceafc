/*
 * Holds a reason and comment pair from PTripData's "modeofclosure" key; it has the same shape as
 * ReasonForClosure but is a separate type.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModeofClosure {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("comment")
    @Expose
    private String comment;

}
