/*
 * One file entry for an upload request, set once through its constructor and written out by Gson
 * under the keys shown. The constructor fills most fields. fsize and comm have no parameter, so
 * they stay at 0 and null.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {

    @SerializedName("fpath")
    @Expose
    private String fpath;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("ftype")
    @Expose
    private String ftype;
    @SerializedName("autoaprv")
    @Expose
    private int autoaprv;
    /**
     * In this class utype is a String.
     */
    @SerializedName("utype")
    @Expose
    private String utype;
    @SerializedName("aprv")
    @Expose
    private Aprv aprv;
    @SerializedName("rjct")
    @Expose
    private Rjct rjct;
    @SerializedName("updby")
    @Expose
    private String updby;
    /**
     * updts is a boxed Long, so with default Gson settings it is left out of the JSON while it is
     * null.
     */
    @SerializedName("updts")
    @Expose
    private Long updts;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("fsize")
    @Expose
    private int fsize;
    @SerializedName("comm")
    @Expose
    private String comm;
    @SerializedName("fsts")
    @Expose
    private int fsts;

    /**
     * The primitive long parameter l is autoboxed into updts. For example, passing 0 stores Long
     * 0, which is still serialized, not omitted.
     */
    public Doc(String fpath, String fname, String ftype, int autoaprv, String utype, Aprv aprv, Rjct rjct, String updby, long l, Driver driver, int fsts) {
        this.fpath = fpath;
        this.fname = fname;
        this.ftype = ftype;
        this.autoaprv = autoaprv;
        this.utype = utype;
        this.aprv = aprv;
        this.rjct = rjct;
        this.updby = updby;
        this.updts = l;
        this.driver = driver;
        this.fsts = fsts;

    }
}
