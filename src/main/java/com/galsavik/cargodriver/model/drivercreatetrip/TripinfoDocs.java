/*
 * Describes one entry of the docs list in Tripinfo: filename, filesize, filetype, url and _name,
 * with filesize kept as a string.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {

    @Expose
    @SerializedName("filename")
    private String filename;
    @Expose
    @SerializedName("filesize")
    private String filesize;
    @Expose
    @SerializedName("filetype")
    private String filetype;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("_name")
    private String _name;
}
