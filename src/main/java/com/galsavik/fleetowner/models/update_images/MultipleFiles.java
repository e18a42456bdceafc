/*
 * Describes one file entry that is serialised to JSON under docname, filename and filetype. It has
 * setters only, so it is filled in code for serialisation and never read back through getters.
 */
package com.galsavik.fleetowner.models.update_images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFiles {
    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }
}
