/*
 * Describes one uploaded document through filename, docname and filetype strings mapped by Gson;
 * callers can read back only the file name and type, and absent keys leave them null.
 */
package com.galsavik.cargodriver.model.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("filename")
    private String filename;
    @Expose
    @SerializedName("docname")
    private String docname;
    @Expose
    @SerializedName("filetype")
    private String filetype;

    public String getFiletype() {
        return filetype;
    }

    public String getFilename() {
        return filename;
    }
}
