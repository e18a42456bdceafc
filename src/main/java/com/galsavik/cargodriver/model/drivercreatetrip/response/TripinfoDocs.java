/*
 * Describes one document attached to trip info: its type, names, size, and the url it is fetched
 * from.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {
    @SerializedName("filetype")
    @Expose
    private String filetype;

    /**
     * The key _name is separate from filename, so one record can carry two different names.
     */
    @SerializedName("_name")
    @Expose
    private String _name;

    @SerializedName("filename")
    @Expose
    private String filename;

    /**
     * Size arrives as a String, not a number, so it must be parsed before any arithmetic.
     */
    @SerializedName("filesize")
    @Expose
    private String filesize;

    @SerializedName("url")
    @Expose
    private String url;
}
