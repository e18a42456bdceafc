/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.galsavik.cargodriver.model.totaltrips;

public class ReasonForClosure {
}
