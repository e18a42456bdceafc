/*
 * Describes one document to upload inside an Epod entry. Every value except comm and fsize comes
 * from the constructor, and the nested aprv, rjct and driver objects use the same-package types.
 * Gson writes each field under the key in its annotation.
 */
package com.galsavik.cargodriver.model.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {
    @SerializedName("comm")
    @Expose
    private String comm;

    @SerializedName("fsize")
    @Expose
    private int fsize;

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

    @SerializedName("updts")
    @Expose
    private Long updts;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    @SerializedName("fsts")
    @Expose
    private int fsts;

    /**
     * autoAprv is unboxed into an int, so passing null throws NullPointerException. updatedTs is
     * boxed into the Long field, and driverResponse is stored as driver. The constructor sets
     * neither comm nor fsize, so they stay null and 0.
     */
    public Doc(String fpath, String fname, String ftype, Integer autoAprv,String utype,Aprv aprv,Rjct rjct,String updby,long updatedTs,Driver driverResponse,int fsts) {
        this.fpath = fpath;
        this.fname = fname;
        this.ftype = ftype;
        this.autoaprv = autoAprv;
        this.utype = utype;
        this.aprv = aprv;
        this.rjct = rjct;
        this.updby = updby;
        this.updts = updatedTs;
        this.driver = driverResponse;
        this.fsts = fsts;

    }
}
