/*
 * Groups the endsOn, repeatEvery and repeatOn keys; the Java field names differ in case from those
 * keys, so @SerializedName is what binds them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringData {

    @Expose
    @SerializedName("endsOn")
    private Endson endson;
    @Expose
    @SerializedName("repeatEvery")
    private int repeatevery;
    @Expose
    @SerializedName("repeatOn")
    private List<String> repeaton;

    public void setEndson(Endson endson) {
        this.endson = endson;
    }

    public void setRepeatevery(int repeatevery) {
        this.repeatevery = repeatevery;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later edits to that list change what
     * gets serialized.
     */
    public void setRepeaton(List<String> repeaton) {
        this.repeaton = repeaton;
    }

}
