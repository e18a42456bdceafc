/*
 * One uploaded file in a document list, filled by Gson from JSON. Getters expose the file's name,
 * type, path, comment, status code, id and last-update fields. The nested rjct, driver and aprv
 * objects are read but have no getter here.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {

    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("ftype")
    @Expose
    private String ftype;
    /**
     * The primitive int fields autoaprv, utype and fsts default to 0 when their keys are missing
     * from the JSON.
     */
    @SerializedName("autoaprv")
    @Expose
    private int autoaprv;
    @SerializedName("utype")
    @Expose
    private int utype;
    @SerializedName("updby")
    @Expose
    private String updby;
    /**
     * Here updts is kept as a String.
     */
    @SerializedName("updts")
    @Expose
    private String updts;
    @SerializedName("fpath")
    @Expose
    private String fpath;
    @SerializedName("comm")
    @Expose
    private String comm;
    @SerializedName("fsts")
    @Expose
    private int fsts;
    /**
     * The JSON key _id is mapped to id, and getId returns it.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("rjct")
    @Expose
    private Rjct rjct;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("aprv")
    @Expose
    private Aprv aprv;

    public int getFsts() {
        return fsts;
    }

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getFtype() {
        return ftype;
    }

    public String getFpath() {
        return fpath;
    }

    public String getComm() {
        return comm;
    }

    public String getUpdby() {
        return updby;
    }

    public String getUpdts() {
        return updts;
    }
}
