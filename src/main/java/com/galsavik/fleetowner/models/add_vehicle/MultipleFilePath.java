/*
 * One file entry of an add-vehicle upload, set once through the constructor and written by Gson
 * under the keys filetype, docname, filename and uploadstatus.
 */
package com.galsavik.fleetowner.models.add_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFilePath {

    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("uploadstatus")
    @Expose
    private String uploadstatus;

    /**
     * Arguments go to fields in parameter order, so swapping two strings at a call site still
     * compiles but sends each value under the wrong key.
     */
    public MultipleFilePath(String filetype, String docname, String filename, String uploadstatus) {
        this.filetype = filetype;
        this.docname = docname;
        this.filename = filename;
        this.uploadstatus = uploadstatus;
    }
}
