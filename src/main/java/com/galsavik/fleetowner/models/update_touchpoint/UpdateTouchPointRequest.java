/*
 * Request body that sets a touchpointsts value for the item named by id, both strings assigned
 * through setters.
 */
package com.galsavik.fleetowner.models.update_touchpoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTouchPointRequest {

    /**
     * An unset field stays null, and Gson by default leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("touchpointsts")
    private String touchpointsts;

    public void setId(String id) {
        this.id = id;
    }

    public void setTouchpointsts(String touchpointsts) {
        this.touchpointsts = touchpointsts;
    }
}
