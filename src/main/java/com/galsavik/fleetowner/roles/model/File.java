/*
 * Holds one role as a leaf row of the role tree, with the same six public fields as Dir. The tree
 * view inflates item_file for it through getLayoutId, and that is all that separates it from a
 * branch row.
 */
package com.galsavik.fleetowner.roles.model;

import com.galsavik.fleetowner.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class File implements LayoutItemType {
    public String roleName;
    public int roleTypeId;
    public String roleId;

    public String parentRoleId;
    public int roleHierarchy;
    public String roleType;

    public File(String roleName, String roleId, int roleHierarchy, String parentRoleId, int roleTypeId, String roleType) {
        this.roleName = roleName;
        this.roleId = roleId;
        this.roleHierarchy = roleHierarchy;
        this.parentRoleId = parentRoleId;
        this.roleTypeId = roleTypeId;
        this.roleType = roleType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
}
