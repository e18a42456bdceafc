/*
 * Declares route-vehicle callbacks. One is invoked per RouteVehicle, and two pass mobile numbers
 * for drivers and contractors with their ids. One passes a whole List for the assigned-vehicle
 * count, and two show or hide the empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteVehicle;

import java.util.List;

public interface RouteVehicleInterface {
    void getRouteVehicleData(RouteVehicle routeVehicle);
    void getDriverMno(String mobileNo, String driverId);
    void getContractorMno(String mobileno, String companyId);
    void showAssignedVehiclesCount(List<RouteVehicle> routeVehicle);
    void showEmptyView(String message);
    void hideEmptyView();
}
