/*
 * The two service states, persisted by ServiceTracker under their enum names.
 */
package com.galsavik.cargodriver.locService.utils;

public enum ServiceState {
    STARTED, STOPPED,
}
