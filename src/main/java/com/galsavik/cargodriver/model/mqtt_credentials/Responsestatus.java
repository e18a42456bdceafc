/*
 * Declares a class that has no fields, methods or constructors.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

public class Responsestatus {
}
