package com.telvavik.sdk.routenavigation;

/**
 * Immutable value describing one maneuver; every field is final and set only in the constructor.
 */
@SuppressWarnings("unused")
public final class Direction {
    /**
     * Direction type.
     */
    final DirectionType type;

    /**
     * Road information describing the road up to the start of the maneuver described by this direction.
     */
    final RoadInfo roadFrom;

    /**
     * Road information describing the road after the passing of the maneuver described by this direction.
     */
    final RoadInfo roadTo;

    /**
     * Distance in meters from the previous direction.
     */
    final float distanceFromPreviousDirection;

    /**
     * The angle of curving in Roundabout.
     */
    final float roundaboutAngle;

    /**
     * The number of the exit from roundabout.
     */
    final int roundaboutExitNumber;

    /**
     * The motorway exit number describes the exit on the motorway.
     */
    final String motorwayExitNumber;

    /**
     * Values are stored as given, with no null or range checks. motorwayExitNumber is a String, so
     * it can hold labels that are not plain numbers.
     */
    public Direction(DirectionType type,
                     RoadInfo roadFrom,
                     RoadInfo roadTo,
                     float distanceFromPreviousDirection,
                     float roundaboutAngle,
                     int roundaboutExitNumber,
                     String motorwayExitNumber) {
        this.type = type;
        this.roadFrom = roadFrom;
        this.roadTo = roadTo;
        this.distanceFromPreviousDirection = distanceFromPreviousDirection;
        this.roundaboutAngle = roundaboutAngle;
        this.roundaboutExitNumber = roundaboutExitNumber;
        this.motorwayExitNumber = motorwayExitNumber;
    }

    public DirectionType getType() {
        return type;
    }

    public RoadInfo getRoadFrom() {
        return roadFrom;
    }

    public RoadInfo getRoadTo() {
        return roadTo;
    }

    /**
     * Measured from the previous direction, not from the current position.
     */
    public float getDistanceFromPreviousDirection() {
        return distanceFromPreviousDirection;
    }

    public float getRoundaboutAngle() {
        return roundaboutAngle;
    }

    public int getRoundaboutExitNumber() {
        return roundaboutExitNumber;
    }

    public String getMotorwayExitNumber() {
        return motorwayExitNumber;
    }

    @Override
    public String toString() {
        // Floats print with a decimal point, for example distanceFromPreviousDirection=250.0.
        return "Direction{" +
                "type=" + type +
                ",roadFrom=" + roadFrom +
                ",roadTo=" + roadTo +
                ",distanceFromPreviousDirection=" + distanceFromPreviousDirection +
                ",roundaboutAngle=" + roundaboutAngle +
                ",roundaboutExitNumber=" + roundaboutExitNumber +
                ",motorwayExitNumber=" + motorwayExitNumber +
                "}";
    }
}
