/*
 * Describes a repeat rule as an interval, a list of strings from repeatOn and a nested endsOn
 * object.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringDataResponse {
    /**
     * The JSON keys are camelCase while the field names are lowercase, and the annotations do the
     * mapping.
     */
    @SerializedName("repeatEvery")
    @Expose
    private int repeatevery;
    @SerializedName("repeatOn")
    @Expose
    private List< String > repeaton;
    @SerializedName("endsOn")
    @Expose
    private EndsonResponse endson ;
}
