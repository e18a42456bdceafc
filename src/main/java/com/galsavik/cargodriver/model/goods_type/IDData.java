/*
 * Composite _id object with two string parts, read from the JSON keys id and adid.
 */
package com.galsavik.cargodriver.model.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDData {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("adid")
    private String adid;

}
