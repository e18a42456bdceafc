package com.telvavik.sdk.routecalculation;

/**
 * Optimization criterion for the route calculation.
 */
public enum RoutingOptimization {
    /**
     * Adding or reordering constants changes the values that ordinal() returns.
     */
    FASTEST,
    EASIEST,
    ECONOMICAL,
    SHORTEST;

    private RoutingOptimization() {}
}
