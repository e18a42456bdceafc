/*
 * Declares detail and edit callbacks that each take a Customer, a mobile-number-with-id callback,
 * and calls that show or hide the empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.customer.Customer;

public interface CustomerInterface {
    void getDetails(Customer customer);
    void getEditDetails(Customer customer);
    void showEmptyView(String message);

    void hideEmptyView();

    void getMno(String mobileNo, String id);
}
