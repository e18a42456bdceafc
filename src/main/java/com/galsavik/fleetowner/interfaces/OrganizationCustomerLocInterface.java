/*
 * Declares detail, edit and delete callbacks on an organization-customer-location Data, plus calls
 * that show or hide the empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.organization_customer_location.Data;

public interface OrganizationCustomerLocInterface {
    void getDetails(Data data);
    void getEditDetails(Data data);
    void showEmptyView(String message);

    void hideEmptyView();

    void deletecustomer(Data data);
}
