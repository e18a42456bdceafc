/*
 * Declares role callbacks that each pass a pair of Strings, such as data with a role name, plus
 * one hideAddRole call driven by a boolean.
 */
package com.galsavik.fleetowner.interfaces;

public interface RoleInterface {

    void addRolePermissions(String data, String data1);

    void addSelectUserRole(String data, String data1);

    void getEditRole(String data, String rolename);

    void getDeleteRole(String data, String rolename);

    void hideAddRole(boolean isAdd);



}
