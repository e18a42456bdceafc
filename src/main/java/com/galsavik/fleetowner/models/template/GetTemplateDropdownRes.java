/*
 * Response listing templates for a dropdown. The status is a boxed Integer, so it reads null if
 * the key is absent.
 */
package com.galsavik.fleetowner.models.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetTemplateDropdownRes {
    @SerializedName("data")
    @Expose
    private List<TemplateData> data;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<TemplateData> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }
}
