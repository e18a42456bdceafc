/*
 * Declares no fields, so Gson parsing JSON into it keeps nothing.
 */
package com.galsavik.cargodriver.model.currenttrip;

public class EstimatedETA {
}
