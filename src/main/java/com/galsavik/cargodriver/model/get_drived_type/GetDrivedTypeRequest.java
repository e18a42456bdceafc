/*
 * Request body whose only field, type, Gson writes under the JSON key "type"; it has a setter but
 * no getter.
 */
package com.galsavik.cargodriver.model.get_drived_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDrivedTypeRequest {

    @SerializedName("type")
    @Expose
    private List<String> type = null;

    public void setType(List<String> type) {
        this.type = type;
    }
}
