package com.telvavik.sdk.routenavigation;

/**
 * Road usage enums.
 */
public enum RoadUsage {
    /**
     * Non ramp or roundabout.
     */
    COMMON,
    
    /**
     * Road is a ramp.
     */
    RAMP,
    
    /**
     * Road is a roundabout.
     */
    ROUNDABOUT,
    
    /**
     * Road is a ferry.
     */
    FERRY,
    
    /**
     * A catch all value for data we don't know.
     */
    UNDEFINED;
}
