/*
 * Describes one document inside a listed Epod entry. Getters expose the document id, file name,
 * type and path, the fsts code, the comment, and the updater and update time. The nested driver,
 * aprv and rjct objects are read from the same JSON object.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * updts is read as a String here, while the upload-side Doc sends it as a Long.
     */
    @Expose
    @SerializedName("updts")
    private String updts;
    @Expose
    @SerializedName("updby")
    private String updby;
    @Expose
    @SerializedName("comm")
    private String comm;
    /**
     * Primitive int: an absent fsts key leaves 0, which cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("fsts")
    private int fsts;
    @Expose
    @SerializedName("fpath")
    private String fpath;
    @Expose
    @SerializedName("ftype")
    private String ftype;
    @Expose
    @SerializedName("fname")
    private String fname;
    @Expose
    @SerializedName("utype")
    private int utype;
    @Expose
    @SerializedName("autoaprv")
    private int autoaprv;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("aprv")
    private Aprv aprv;
    @Expose
    @SerializedName("rjct")
    private Rjct rjct;

    /**
     * Returns the raw fsts code unchanged; callers decide what each value means.
     */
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

    /**
     * Returns the stored path as received, or null if the key was absent.
     */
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
