/*
 * Third level of the role tree. It sits in a Childs list and holds a list of Childs__2, with the
 * same getters as Childs and an options object that no accessor exposes.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Childs__1 {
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
    private Options__2 options;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the key is absent, because Gson leaves the initializer's null in place instead of
     * building an empty list.
     */
    @SerializedName("childrens")
    @Expose
    private List<Childs__2> childrens = null;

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

    public List<Childs__2> getChildrens() {
        return childrens;
    }
}
