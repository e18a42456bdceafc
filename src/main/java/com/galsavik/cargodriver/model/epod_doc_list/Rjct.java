/*
 * Holds a name and a ts string for the rjct object of a listed epod document.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rjct {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ts")
    @Expose
    private String ts;
}
