/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.galsavik.cargodriver.model.nearest_poi;

public class NearestPoi {
}
