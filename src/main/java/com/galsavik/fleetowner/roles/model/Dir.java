/*
 * Holds one role as a branch row of the role tree. The constructor copies six role values into
 * public fields, and getLayoutId gives the tree view the item_dir layout to inflate for this row.
 */
package com.galsavik.fleetowner.roles.model;

import com.galsavik.fleetowner.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Dir implements LayoutItemType {

    public Dir(String roleName, String roleId, int roleHierarchy, String parentRoleId, int roleTypeId, String roleType) {
        this.roleName = roleName;
        this.roleId = roleId;
        this.roleHierarchy = roleHierarchy;
        this.parentRoleId = parentRoleId;
        this.roleTypeId = roleTypeId;
        this.roleType = roleType;
    }

    public int roleTypeId;
    public String roleId;
    public String parentRoleId;
    public String roleName;
    public int roleHierarchy;
    public String roleType;

    @Override
    public int getLayoutId() {
        // File has the same fields and returns item_file here; this layout id is the only
        // difference between the two row types.
        return R.layout.item_dir;
    }
}
