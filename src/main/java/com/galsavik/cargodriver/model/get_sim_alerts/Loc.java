/*
 * Declares a class that has no fields, methods or constructors.
 */
package com.galsavik.cargodriver.model.get_sim_alerts;

public class Loc {
}
