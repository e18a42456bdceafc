/*
 * One driver document entry from the profile report, matched by Gson to the lowercase keys
 * docname, filename and filetype; getters return only the first two.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driverdoc {

    /**
     * Key matching is case-sensitive, so a "DocName" key would leave this null.
     */
    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;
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
