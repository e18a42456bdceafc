/*
 * One document entry for a vehicle-document upload, listed inside VehicleDocsUploadRequest; unlike
 * the add_vehicle class of the same name it has no uploadstatus and is filled through setters.
 */
package com.galsavik.fleetowner.models.add_vehicle_doc;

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

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
