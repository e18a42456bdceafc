/*
 * Groups repeatEvery as an int, endsOn as a nested type-value pair and repeatOn as a string list.
 * Absent keys leave 0 or null.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringDataResponse {

    @SerializedName("repeatEvery")
    @Expose
    private int repeatevery;
    @SerializedName("endsOn")
    @Expose
    private EndsonResponse endson;
    @SerializedName("repeatOn")
    @Expose
    private List<String> repeaton;
}
