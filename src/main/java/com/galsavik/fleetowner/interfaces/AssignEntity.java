/*
 * Declares two void methods that each receive one String, one for an assign-entity list and one
 * for deletion data.
 */
package com.galsavik.fleetowner.interfaces;

public interface AssignEntity {
    void getAssignEntityList(String data);

    void getDataTodelete(String data);
}
