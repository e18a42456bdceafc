/*
 * Declares a class that has no fields, methods or constructors.
 */
package com.galsavik.cargodriver.model.orders;

public class Shipper {
}
