/*
 * Declares detail and edit callbacks on an organization Data, plus calls that show or hide the
 * empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.organization.Data;

public interface OrganizationInterface {
    void getDetails(Data data);
    void getEditDetails(Data data);
    void showEmptyView(String message);

    void hideEmptyView();
}
