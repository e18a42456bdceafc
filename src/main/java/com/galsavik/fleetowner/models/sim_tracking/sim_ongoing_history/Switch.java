/*
 * Nested object Gson builds from the switch key of a tracking record: a Boolean status, a text,
 * and a list of untyped values.
 */
package com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Switch {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("variables")
    @Expose
    private List<Object> variables = null;

}
