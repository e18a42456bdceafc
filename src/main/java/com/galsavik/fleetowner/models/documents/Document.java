/*
 * Maps a JSON object with "type" and "file" strings. It has no accessors, so only reflection, as
 * Gson uses, fills or reads it.
 */
package com.galsavik.fleetowner.models.documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("file")
    @Expose
    private String file;

}
