/*
 * Per-feature entry holding a featureid string and four int fields, fupdate, fcreate, fview and
 * fdelete. Gson leaves any absent field at 0.
 */
package com.galsavik.fleetowner.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessRights {
    @SerializedName("featureid")
    @Expose
    private String featureid;
    /**
     * These are plain ints, so a caller cannot tell a 0 sent by the server from a key that was
     * missing.
     */
    @SerializedName("fupdate")
    @Expose
    private int fupdate;
    @SerializedName("fcreate")
    @Expose
    private int fcreate;
    @SerializedName("fview")
    @Expose
    private int fview;
    @SerializedName("fdelete")
    @Expose
    private int fdelete;

    public String getFeatureid() {
        return featureid;
    }

    public int getFupdate() {
        return fupdate;
    }

    public int getFcreate() {
        return fcreate;
    }

    public int getFview() {
        return fview;
    }

    public int getFdelete() {
        return fdelete;
    }
}
