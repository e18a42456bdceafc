/*
 * Commands sent to EndlessService; their name() strings become the intent action.
 */
package com.galsavik.cargodriver.locService.utils;

public enum Actions {
    START, STOP
}
