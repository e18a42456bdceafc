/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.galsavik.cargodriver.locService.interfacess;

public interface LocationCommunicator {
}
