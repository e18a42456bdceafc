/*
 * A request body with a single adminid field, which no method in this class assigns.
 */
package com.galsavik.fleetowner.models.get_materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialDropdownRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
}
