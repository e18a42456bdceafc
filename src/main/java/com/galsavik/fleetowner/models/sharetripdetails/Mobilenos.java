/*
 * Gson model for one item of the mobilenos list in Data, mapping seventeen JSON keys that match
 * those of Emails. recp and rsts are readable, and setRsts overwrites rsts on this object only.
 */
package com.galsavik.fleetowner.models.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mobilenos {

    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("rtyp")
    @Expose
    private String rtyp;
    @SerializedName("recp")
    @Expose
    private String recp;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("bkey")
    @Expose
    private String bkey;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("cts")
    @Expose
    private String cts;
    @SerializedName("tkn")
    @Expose
    private String tkn;
    /**
     * Primitive int like dsts and rsts, so an absent key leaves 0 rather than null.
     */
    @SerializedName("clks")
    @Expose
    private int clks;
    @SerializedName("dsts")
    @Expose
    private int dsts;
    @SerializedName("vts")
    @Expose
    private String vts;
    @SerializedName("rsts")
    @Expose
    private int rsts;

    /**
     * Sets the value that getRsts returns. The two methods sit apart in the class but act on the
     * same field.
     */
    public void setRsts(int rsts) {
        this.rsts = rsts;
    }

    @SerializedName("cdt")
    @Expose
    private String cdt;
    @SerializedName("udt")
    @Expose
    private String udt;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("__v")
    @Expose
    private int V;

    public int getRsts() {
        return rsts;
    }

    public String getRecp() {
        return recp;
    }
}
