/*
 * With no fields declared, Gson fills nothing from the cost JSON object.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

public class Cost {
}
