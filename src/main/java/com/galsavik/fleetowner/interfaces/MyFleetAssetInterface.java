/*
 * Declares fleet-asset callbacks. One receives an Assetlist plus three Strings, two receive a
 * mobile number with an id, and two show or hide the empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;

public interface MyFleetAssetInterface {
    void getMyFleet(Assetlist asset,String tripStatus,String from,String myFleetId);
    void getDriverMno(String mobileNo, String driverId);
    void getContractorMno(String mobileno, String companyId);
    void showEmptyView(String message);
    void hideEmptyView();
}
