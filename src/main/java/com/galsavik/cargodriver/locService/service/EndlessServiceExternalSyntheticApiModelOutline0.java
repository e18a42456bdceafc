/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.galsavik.cargodriver.locService.service;

public final class EndlessServiceExternalSyntheticApiModelOutline0 {
}
