/*
 * Payload of the role-tree response: the top-level roles list plus the role type, the hierarchy
 * and an actionbutton flag that has no getter.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("roles")
    @Expose
    private java.util.List<com.galsavik.fleetowner.roles.model.role.Role> roles = null;
    @SerializedName("roleTypeID")
    @Expose
    private Integer roleTypeID;
    @SerializedName("roleType")
    @Expose
    private String roleType;
    /**
     * This is a primitive int, so a missing or null roleHierarchy key leaves it at 0, whereas the
     * Integer and Boolean fields stay null.
     */
    @SerializedName("roleHierarchy")
    @Expose
    private int roleHierarchy;
    @SerializedName("actionbutton")
    @Expose
    private Boolean actionbutton;

    public Integer getRoleTypeID() {
        return roleTypeID;
    }

    public String getRoleType() {
        return roleType;
    }

    public java.util.List<com.galsavik.fleetowner.roles.model.role.Role> getRoles() {
        return roles;
    }

    public int getRoleHierarchy() {
        return roleHierarchy;
    }
}
