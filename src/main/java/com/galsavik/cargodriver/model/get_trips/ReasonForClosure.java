/*
 * Holds reason and comment strings, with the same keys as ModeofClosure but as a separate type. It
 * has no accessors.
 */
package com.galsavik.cargodriver.model.get_trips;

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
