/*
 * One entry of the "emails" array, with the same field layout as Mobilenos, mapped by Gson key for
 * key.
 */
package com.galsavik.cargodriver.model.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Emails {

    /**
     * The keys "_id" and "__v" have leading underscores that the Java field names lack, so only
     * these annotation strings link them; renaming the field is harmless, but editing the string
     * breaks the mapping.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("bkey")
    @Expose
    private String bkey;
    @SerializedName("cdt")
    @Expose
    private String cdt;
    /**
     * clks, dsts, rsts and __v are ints that read 0 when missing, so a real 0 and an absent key
     * look the same; every other key is a string.
     */
    @SerializedName("clks")
    @Expose
    private int clks;
    @SerializedName("cts")
    @Expose
    private String cts;
    @SerializedName("dsts")
    @Expose
    private int dsts;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("recp")
    @Expose
    private String recp;
    @SerializedName("rsts")
    @Expose
    private int rsts;
    @SerializedName("rtyp")
    @Expose
    private String rtyp;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("tkn")
    @Expose
    private String tkn;
    @SerializedName("udt")
    @Expose
    private String udt;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("vts")
    @Expose
    private String vts;

}
