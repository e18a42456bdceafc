package com.telvavik.sdk.routecalculation;

/**
 * Execution mode of the route calculation.
 */
public enum RoutingType {
    /**
     * Route calculations are always performed online.
     */
    ALWAYS_ONLINE,

    /**
     * Route calculations are performed both online and offline.
     */
    COMBINED;

    /**
     * The constants carry no data, and the constructor adds nothing.
     */
    private RoutingType() {}
}
