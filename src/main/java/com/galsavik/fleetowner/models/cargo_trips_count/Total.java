/*
 * Combined trip counts in four states, held as boxed Integers with no getters.
 */
package com.galsavik.fleetowner.models.cargo_trips_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Total {

    @SerializedName("completed")
    @Expose
    private Integer completed = 0;
    /**
     * Each initializer copies the field above it, and Java runs them in order, so all four start
     * at 0 before Gson fills in the keys present.
     */
    @SerializedName("cancelled")
    @Expose
    private Integer cancelled = completed;
    @SerializedName("ongoing")
    @Expose
    private Integer ongoing = cancelled;
    @SerializedName("scheduled")
    @Expose
    private Integer scheduled = ongoing;


}
