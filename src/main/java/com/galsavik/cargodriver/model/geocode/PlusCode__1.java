/*
 * Declares the same two keys as PlusCode in its own type, so Gson fills it the same way.
 */
package com.galsavik.cargodriver.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlusCode__1 {

    @SerializedName("compound_code")
    @Expose
    private String compoundCode;
    @SerializedName("global_code")
    @Expose
    private String globalCode;

}
