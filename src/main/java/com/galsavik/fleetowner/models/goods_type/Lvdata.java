/*
 * Gson model for one goods-type item: codes, type, name, description, assigned users and audit
 * fields. Getters expose only the seven descriptive string fields, from hsncode through desc.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lvdata {
    @Expose
    @SerializedName("hsncode")
    private String hsncode;

    @Expose
    @SerializedName("mcode")
    private String mcode;

    @Expose
    @SerializedName("mtype")
    private String mtype;//Type

    @Expose
    @SerializedName("skucode")
    private String skucode;

    @Expose
    @SerializedName("mtid")
    private String mtid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("desc")
    private String desc;

    /**
     * Gson fills this from a JSON array of strings. A missing key leaves it null, not empty.
     */
    @Expose
    @SerializedName("users")
    private List<String> users;

    @Expose
    @SerializedName("crby")
    private String crby;

    /**
     * The creation stamp stays a raw string, and nothing here parses it.
     */
    @Expose
    @SerializedName("crts")
    private String crts;

    /**
     * This is an int, so a missing key reads as 0 and cannot be told apart from a real status of
     * 0.
     */
    @Expose
    @SerializedName("status")
    private int status;


    @Expose
    @SerializedName("upst")
    private String upst;

    @Expose
    @SerializedName("upby")
    private String upby;


    public String getHsncode() {
        return hsncode;
    }

    public String getMcode() {
        return mcode;
    }

    public String getMtype() {
        return mtype;
    }

    public String getSkucode() {
        return skucode;
    }

    public String getMtid() {
        return mtid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
