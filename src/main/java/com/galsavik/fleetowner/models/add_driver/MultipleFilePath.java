/*
 * Describes one document attached to a driver: its document name, file type and file name. Each
 * value has its own setter and is written by Gson under the keys docname, filetype and filename.
 */
package com.galsavik.fleetowner.models.add_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFilePath {

    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("filename")
    @Expose
    private String filename;

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
