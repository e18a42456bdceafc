/*
 * Describes one file in Tripinfo's "docs" list; all five fields are Strings, so filesize arrives
 * as text, and the JSON key "_name" binds to the field _name.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {

    @SerializedName("_name")
    @Expose
    private String _name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("filesize")
    @Expose
    private String filesize;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("filename")
    @Expose
    private String filename;

}
