/*
 * Declares get, edit and delete callbacks that each take a Contractor, a callback passing a mobile
 * number with an id, and calls that show or hide an empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.contractor.Contractor;

public interface ContractorsInterface {
    void getContractor(Contractor datum);
    void editContractor(Contractor datum);
    void deleteContractor(Contractor datum);
    void getMobileNo(String mobileNo, String id);
    void showEmptyView(String message);
    void hideEmptyView();
}
