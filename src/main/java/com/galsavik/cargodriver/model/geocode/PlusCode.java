/*
 * Gson model for the compound_code and global_code pair. Either field stays null when its key is
 * absent.
 */
package com.galsavik.cargodriver.model.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlusCode {

    @SerializedName("compound_code")
    @Expose
    private String compoundCode;
    @SerializedName("global_code")
    @Expose
    private String globalCode;

}
