/*
 * Request body that Gson serializes with a list of type strings under the key type.
 */
package com.galsavik.fleetowner.models.get_drived_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDrivedTypeRequest {

    @SerializedName("type")
    @Expose
    private List<String> type;

    public void setType(List<String> type) {
        this.type = type;
    }
}
