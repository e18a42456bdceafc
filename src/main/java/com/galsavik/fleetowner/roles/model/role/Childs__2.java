/*
 * Deepest typed level of the role tree, held in a Childs__1 list. It has the same id, name and
 * role-type getters as the levels above, but no getter for options or childrens.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Childs__2 {
    @SerializedName("options")
    @Expose
    private Options__3 options;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("roleHierarchy")
    @Expose
    private Integer roleHierarchy;

    @SerializedName("roleTypeID")
    @Expose
    private Integer roleTypeID;
    @SerializedName("roleType")
    @Expose
    private String roleType;

    /**
     * Typed as Object, so Gson fills any nested entries with its generic map and list types
     * instead of role models.
     */
    @SerializedName("childrens")
    @Expose
    private List<Object> childrens = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRoleTypeID() {
        return roleTypeID;
    }

    public String getRoleType() {
        return roleType;
    }

    public Integer getRoleHierarchy() {
        return roleHierarchy;
    }
}
