/*
 * Top-level node of the role tree, parsed by Gson from the roles list of role.Data. Its childrens
 * list of Childs leads down through Childs__1 and Childs__2, which gives three typed levels under
 * each role.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Role {

    /**
     * Parsed from the JSON but exposed by no getter.
     */
    @SerializedName("options")
    @Expose
    private Options options;
    @SerializedName("childrens")
    @Expose
    private List<Childs> childrens = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("roleTypeID")
    @Expose
    private Integer roleTypeID;
    @SerializedName("roleType")
    @Expose
    private String roleType;
    @SerializedName("roleHierarchy")
    @Expose
    private Integer roleHierarchy;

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

    /**
     * Returns null, not an empty list, when the JSON has no childrens key.
     */
    public List<Childs> getChildrens() {
        return childrens;
    }
}
