/*
 * Models one entry of Tripinfo's "docs" list: file name, a second name under "_name", size and
 * type as strings, and a url. It has no accessors.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {

    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("_name")
    @Expose
    private String _name;
    @SerializedName("filesize")
    @Expose
    private String filesize;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("url")
    @Expose
    private String url;

}
