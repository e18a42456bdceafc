/*
 * Holds the recurrence block of a trip response, which Gson fills from the JSON keys repeatEvery,
 * repeatOn and endsOn.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringDataResponse {

    /**
     * An absent repeatEvery key leaves 0 rather than null, because the field is a primitive int.
     */
    @SerializedName("repeatEvery")
    @Expose
    private int repeatevery;

    @SerializedName("repeatOn")
    @Expose
    private List<String>  repeaton;

    @SerializedName("endsOn")
    @Expose
    private EndsonResponse endson;
}
