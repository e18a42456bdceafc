/*
 * Request body carrying one "filename" string. It is set only through setFilename, and if that is
 * never called the name stays null.
 */
package com.galsavik.fleetowner.models.down_loadfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveFileRequest {

    @SerializedName("filename")
    @Expose
    private String filename;

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
