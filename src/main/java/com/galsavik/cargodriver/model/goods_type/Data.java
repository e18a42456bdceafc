/*
 * Groups goods-type records: the JSON mdata array becomes lvdata, and _id is read as a nested
 * IDData object.
 */
package com.galsavik.cargodriver.model.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @Expose
    @SerializedName("mdata")
    private List<Lvdata> lvdata;
    @Expose
    @SerializedName("_id")
    private IDData _id;

    public List<Lvdata> getLvdata() {
        return lvdata;
    }
}
