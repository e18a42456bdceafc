/*
 * Model class with no fields or methods; it holds no data.
 */
package com.galsavik.cargodriver.model.tripid;

public class Stopsduration {
}
