/*
 * Read-only Gson model pairing a document name with a file name, both filled from JSON and without
 * setters.
 */
package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFile {
    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getDocname() {
        return docname;
    }

    public String getFilename() {
        return filename;
    }
}
