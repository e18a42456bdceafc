/*
 * Holds a name and mno string for the driver object of a listed epod document.
 */
package com.galsavik.cargodriver.model.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
}
