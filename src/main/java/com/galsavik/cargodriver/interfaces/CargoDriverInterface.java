/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.galsavik.cargodriver.interfaces;

public interface CargoDriverInterface
{
}
