/*
 * Gson model for one attached document whose _name, url, filetype, filename and filesize are all
 * Strings, so the size arrives as text and any numeric use must parse it.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {
    @SerializedName("_name")
    @Expose
    private String _name;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("filetype")
    @Expose
    private String filetype;

    @SerializedName("filename")
    @Expose
    private String filename;

    @SerializedName("filesize")
    @Expose
    private String filesize;
}
