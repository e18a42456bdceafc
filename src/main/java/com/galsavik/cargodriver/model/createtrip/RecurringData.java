/*
 * Gson model for a trip's recurrence rule, filled through setters before it is serialized: a
 * repeat interval, a list of repeatOn strings and an Endson end condition.
 */
package com.galsavik.cargodriver.model.createtrip;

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

    /**
     * The caller's list is stored as passed, not copied.
     */
    public void setRepeaton(List<String> repeaton) {
        this.repeaton = repeaton;
    }
}
