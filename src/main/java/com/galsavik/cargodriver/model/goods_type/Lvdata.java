/*
 * One goods-type record as Gson reads it from an entry of the mdata array. Getters cover the code,
 * type, id, name and description fields. crby, crts, upby, upst, status and users are kept only as
 * parsed.
 */
package com.galsavik.cargodriver.model.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lvdata {
    @Expose
    @SerializedName("mtype")
    private String mtype;
    @Expose
    @SerializedName("crby")
    private String crby;
    /**
     * Held as a string, not a number or date, so any time it carries must be parsed by the reader.
     */
    @Expose
    @SerializedName("crts")
    private String crts;
    @Expose
    @SerializedName("upby")
    private String upby;
    @Expose
    @SerializedName("upst")
    private String upst;
    @Expose
    @SerializedName("skucode")
    private String skucode;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    /**
     * Read as a JSON number; if the key is missing, the field stays 0 rather than null.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("hsncode")
    private String hsncode;
    @Expose
    @SerializedName("mcode")
    private String mcode;
    @Expose
    @SerializedName("desc")
    private String desc;
    /**
     * A missing or null users key leaves this field null rather than an empty list.
     */
    @Expose
    @SerializedName("users")
    private List<String> users;
    @Expose
    @SerializedName("name")
    private String name;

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
