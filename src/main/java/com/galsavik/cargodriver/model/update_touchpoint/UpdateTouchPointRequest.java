/*
 * Request body reporting a touchpoint's status. The caller sets the id and status before Gson
 * writes them as "id" and "touchpointsts".
 */
package com.galsavik.cargodriver.model.update_touchpoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTouchPointRequest {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("touchpointsts")
    @Expose
    private String touchpointsts;

    public void setId(String id) {
        this.id = id;
    }

    public void setTouchpointsts(String touchpointsts) {
        this.touchpointsts = touchpointsts;
    }


}
