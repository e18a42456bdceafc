/*
 * Describes one uploaded driver document by name, file name and type, plus a local existence flag.
 */
package com.galsavik.fleetowner.models.edit_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFilePath {

    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;

    public boolean isFileExist;

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Same effect as assigning the public field directly.
     */
    public void setFileExist(boolean fileExist) {
        isFileExist = fileExist;
    }
}
