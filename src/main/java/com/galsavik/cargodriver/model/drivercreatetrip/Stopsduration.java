/*
 * Declares no members, so any instance holds no values.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

public class Stopsduration {
}
