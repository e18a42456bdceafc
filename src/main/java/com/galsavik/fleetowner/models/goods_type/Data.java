/*
 * Gson model for one goods-type group, with a composite IDData key and its list of Lvdata items.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @Expose
    @SerializedName("_id")
    private IDData _id;

    /**
     * The list is filled from the JSON key mdata, not from lvdata.
     */
    @Expose
    @SerializedName("mdata")
    private List<Lvdata> lvdata;

    public List<Lvdata> getLvdata() {
        return lvdata;
    }
}
