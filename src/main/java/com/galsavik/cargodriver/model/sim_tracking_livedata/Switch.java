/*
 * Gson model for the "switch" object inside Details, holding a status flag, a text and a list of
 * variables.
 */
package com.galsavik.cargodriver.model.sim_tracking_livedata;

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
    /**
     * Stays null unless the JSON has a "variables" array; its elements come out as Gson's generic
     * types.
     */
    @SerializedName("variables")
    @Expose
    private List<Object> variables = null;

}
