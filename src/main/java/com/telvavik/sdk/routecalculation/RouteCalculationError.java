/*
 * Lists the codes that route calculation reports, read through
 * RouteCalculationFailureInfo.getErrorCode or passed to the listener's non-fatal error callback.
 */
package com.telvavik.sdk.routecalculation;

/**
 * Defines route calculation errors.
 */
public enum RouteCalculationError {
    UNKNOWN_ERROR ,

    INVALID_REQUEST ,

    NO_ROUTE_FOUND ,

    FAILED_TO_SNAP ,

    NO_ROAD_NEAR_WAYPOINT ,

    MAP_SERVER_IS_UNREACHABLE ,

    ROUTING_SERVER_IS_UNREACHABLE ,

    ENVIRONMENT_SHUTDOWN ,

    UNAUTHORIZED ;
}
