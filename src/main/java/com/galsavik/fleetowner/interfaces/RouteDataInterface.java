/*
 * Declares route callbacks on a route-location Data for viewing, editing, assigning vehicles and
 * deleting, where the delete call also carries an int position.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_route_location_details.Data;

public interface RouteDataInterface {
    void getRouteData(Data data);
    void editRoute(Data data);
    void deleteRoute(Data data, int position);
    void assignVehicles(Data data);
}
