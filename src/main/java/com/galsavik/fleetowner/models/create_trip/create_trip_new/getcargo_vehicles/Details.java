/*
 * Gson wrapper holding one Vehiclesmap under the JSON key "vehiclesmap", with no getter or setter.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

@SerializedName("vehiclesmap")
@Expose
private Vehiclesmap vehiclesmap;
}
