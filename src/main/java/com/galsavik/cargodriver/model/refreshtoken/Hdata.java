/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.galsavik.cargodriver.model.refreshtoken;

public class Hdata {
}
