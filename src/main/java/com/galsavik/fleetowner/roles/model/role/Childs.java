/*
 * Second level of the role tree parsed by Gson: each Role holds a list of these, and each of these
 * holds a list of Childs__1. Read-only getters expose the id, name, role type and hierarchy
 * fields, while options is parsed but has no accessor.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Childs {

    @SerializedName("roleTypeID")
    @Expose
    private Integer roleTypeID;
    @SerializedName("roleType")
    @Expose
    private String roleType;
    @SerializedName("roleHierarchy")
    @Expose
    private Integer roleHierarchy;
    @SerializedName("options")
    @Expose
    private Options__1 options;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Stays null when the JSON has no childrens key, so code that walks the tree must treat null
     * the same as an empty list.
     */
    @SerializedName("childrens")
    @Expose
    private List<Childs__1> childrens = null;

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

    public List<Childs__1> getChildrens() {
        return childrens;
    }
}
