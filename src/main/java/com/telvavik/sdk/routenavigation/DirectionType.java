package com.telvavik.sdk.routenavigation;

/**
 * Direction types enumeration.
 */
public enum DirectionType {
    /**
     * NONE has ordinal 0. Inserting a constant shifts the ordinal of every later one, which
     * changes anything that relies on ordinal() or on the order of values().
     */
    NONE,

    /** Start of the route. */
    START,

    /** Finish of the route. */
    FINISH,

    /** The way drives on. */
    CONTINUE,

    /** Going straight. */
    STRAIGHT,

    /** Bearing left. */
    BEAR_LEFT,

    /** Bearing right. */
    BEAR_RIGHT,

    /** Keep left. */
    KEEP_LEFT,

    /** Keep right. */
    KEEP_RIGHT,

    /** Turning left. */
    TURN_LEFT,

    /** Turning right. */
    TURN_RIGHT,

    /** U-turn. */
    U_TURN_LEFT,

    /** U-turn. */
    U_TURN_RIGHT,

    /** Taking exit. */
    EXIT_LEFT,

    /** Taking exit. */
    EXIT_RIGHT,

    /** Joining a road. */
    JOIN_LEFT,

    /** Joining a road. */
    JOIN_RIGHT,

    /** Entering a roundabout. */
    ROUNDABOUT_CLOCKWISE,

    /** Entering a roundabout. */
    ROUNDABOUT_ANTICLOCKWISE,

    /** Take Ferry. */
    TAKE_FERRY,

    /** Waypoint reached. */
    WAYPOINT_REACHED,

    /** Park and proceed by foot maneuver. */
    PARK_AND_PROCEED_BY_FOOT
}
