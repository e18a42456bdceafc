/*
 * File attachment entry; filesize is a string, so any size comparison needs parsing first.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {
    /**
     * The JSON key is _name with a leading underscore, matched literally by the annotation.
     */
    @SerializedName("_name")
    @Expose
    private String _name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filesize")
    @Expose
    private String filesize;
    @SerializedName("filetype")
    @Expose
    private String filetype;
}
