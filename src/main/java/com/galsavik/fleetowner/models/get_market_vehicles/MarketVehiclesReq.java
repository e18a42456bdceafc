/*
 * An empty request type with no fields; Gson serializes an instance as {}.
 */
package com.galsavik.fleetowner.models.get_market_vehicles;

public class MarketVehiclesReq {

}
