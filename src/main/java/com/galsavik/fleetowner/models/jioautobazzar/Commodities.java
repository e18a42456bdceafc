/*
 * Declares no fields, so Gson maps any JSON object here into an empty instance.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

public class Commodities {
}
