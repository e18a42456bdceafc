/*
 * Gson model for a driver entry in a document list, holding mno and name strings.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

}
