/*
 * Declares four named constants for classifying points, with no behaviour of their own.
 */
package com.galsavik.cargodriver.navmii.external;

enum SelectedInterventionsRouteParser$Point$Type {
    SNAPPED,
    INTERPOLATED,
    FILTERED,
    RAW,
}
