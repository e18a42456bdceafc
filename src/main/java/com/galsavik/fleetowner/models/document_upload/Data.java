/*
 * Describes one document by filename, filetype, docname and a fileExist flag. Gson fills it from
 * JSON, and setters let code change each field after parsing.
 */
package com.galsavik.fleetowner.models.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("docname")
    @Expose
    private String docname;
    /**
     * A primitive boolean, so a missing fileExist key leaves it false rather than null.
     */
    @SerializedName("fileExist")
    @Expose
    private boolean fileExist;

    public String getFilename() {
        return filename;
    }

    public String getFiletype() {
        return filetype;
    }

    /**
     * Stores the given value as is, so passing null clears the docname.
     */
    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public String getDocname() {
        return docname;
    }

    public boolean isFileExist() {
        return fileExist;
    }
}
