/*
 * One document type entry, carrying only its description from the descr key.
 */
package com.galsavik.fleetowner.models.lookup_document_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("descr")
    @Expose
    private String descr;

    public String getDescr() {
        return descr;
    }
}
