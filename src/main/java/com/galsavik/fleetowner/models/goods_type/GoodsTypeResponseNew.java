package com.galsavik.fleetowner.models.goods_type;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTypeResponseNew {

    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private List<Data> data;

    public Integer getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
