/*
 * Response read by Gson: an Integer status, null when the key is missing, and a list of
 * TagListData entries under data, which may also be null.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TagListResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<TagListData> data;

    public Integer getStatus() {
        return status;
    }

    public List<TagListData> getData() {
        return data;
    }
}
