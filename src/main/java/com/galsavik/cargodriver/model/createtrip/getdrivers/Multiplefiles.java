/*
 * Describes one file by name, type and document name, all strings under matching lower-case JSON
 * keys, with no accessors.
 */
package com.galsavik.cargodriver.model.createtrip.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Multiplefiles {
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("docname")
    @Expose
    private String docname;
}
