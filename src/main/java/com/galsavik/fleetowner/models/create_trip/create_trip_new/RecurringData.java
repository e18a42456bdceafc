/*
 * Holds a recurrence rule for Gson: a repeatEvery count, a list of repeatOn entries and an Endson
 * object for the end condition. The JSON keys are camelCase while the Java fields are lowercase,
 * so @SerializedName is what links them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringData {

    @SerializedName("repeatEvery")
    @Expose
    private int repeatevery;
    @SerializedName("repeatOn")
    @Expose
    private List<String> repeaton;
    @SerializedName("endsOn")
    @Expose
    private Endson endson;

    public void setEndson(Endson endson) {
        this.endson = endson;
    }

    public void setRepeatevery(int repeatevery) {
        this.repeatevery = repeatevery;
    }

    public void setRepeaton(List<String> repeaton) {
        this.repeaton = repeaton;
    }
}
