/*
 * Vehicle document entry from a profile report, with the same three keys and two getters as
 * Driverdoc but declared as its own class.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicledoc {

    @SerializedName("docname")
    @Expose
    private String docname;

    @SerializedName("filename")
    @Expose
    private String filename;

    /**
     * Parsed from the reply, but no getter returns it.
     */
    @SerializedName("filetype")
    @Expose
    private String filetype;

    public String getDocname() {
        return docname;
    }

    public String getFilename() {
        return filename;
    }
}
