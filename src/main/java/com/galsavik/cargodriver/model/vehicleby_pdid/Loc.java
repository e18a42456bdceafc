/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

public class Loc {
}
