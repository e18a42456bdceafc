/*
 * Describes one uploaded document as four strings, set once through the constructor and serialized
 * by Gson; with no setters the values cannot change afterwards.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipleFilePath
{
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
     * All four parameters are Strings, so swapped arguments still compile; pass them in the
     * declared order.
     */
    public MultipleFilePath(
            String filetype,
            String docname,
            String filename,
            String uploadstatus) {
        this.filetype      = filetype;
        this.docname      = docname;
        this.filename       = filename;
        this.uploadstatus       = uploadstatus;
    }
}
