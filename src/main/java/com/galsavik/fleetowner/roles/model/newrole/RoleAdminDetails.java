/*
 * Gson target for one RoleAdminDetails entry with four fields and no accessors, so parsed values
 * cannot be read through this class.
 */
package com.galsavik.fleetowner.roles.model.newrole;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleAdminDetails {

    @SerializedName("ActionButton")
    @Expose
    private Integer ActionButton;
    @SerializedName("RoleTypeID")
    @Expose
    private Integer RoleTypeID;
    @SerializedName("RoleType")
    @Expose
    private String RoleType;
    @SerializedName("RoleHierarchy")
    @Expose
    private Integer RoleHierarchy;

}
