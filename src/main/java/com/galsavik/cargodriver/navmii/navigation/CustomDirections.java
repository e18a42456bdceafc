/*
 * Mutable holder describing one navigation manoeuvre: its direction type, the roads it leaves and
 * joins, its distance from the previous manoeuvre and roundabout or motorway exit details. Every
 * field is public, so callers may set and read values either directly or through the accessors.
 * roadTo, roundaboutExitNumber and motorwayExitNumber have setters but no getters, so they are
 * read through the fields. No method checks or links values, so any combination, including null
 * roads, can be stored.
 */
package com.galsavik.cargodriver.navmii.navigation;

import com.telvavik.sdk.routenavigation.DirectionType;
import com.telvavik.sdk.routenavigation.RoadInfo;

public class CustomDirections {

    /**
 * Type of the direction.
 */
    public DirectionType type;
    /**
 * Information about the source road.
 */
    public RoadInfo roadFrom;
    /**
 * Information about the destination road.
 */
    public RoadInfo roadTo;
    /**
 * Distance of this direction from previous direction.
 */
    public float distanceFromPreviousDirection;

    /**
 * Roundabout angle.
 */
    public float roundaboutAngle;

    /**
 * Roundabout exit number.
 */
    public int roundaboutExitNumber;

    /**
 * Motorway exit number.
 */
    public String motorwayExitNumber;

    public DirectionType getType() {
        return type;
    }

    public RoadInfo getRoadFrom() {
        return roadFrom;
    }

    public float getDistanceFromPreviousDirection() {
        return distanceFromPreviousDirection;
    }

    public float getRoundaboutAngle() {
        return roundaboutAngle;
    }

    /**
     * Prints all seven fields under the label "Direction", including those that have no getter.
     * Null references appear as the text "null" through string concatenation.
     */
    @Override
    public String toString() {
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

    /**
     * Like the other setters, this stores the argument as given, without validation.
     */
    public void setType(DirectionType type) {
        this.type = type;
    }

    public void setRoadFrom(RoadInfo roadFrom) {
        this.roadFrom = roadFrom;
    }

    public void setRoadTo(RoadInfo roadTo) {
        this.roadTo = roadTo;
    }

    public void setRoundaboutAngle(float roundaboutAngle) {
        this.roundaboutAngle = roundaboutAngle;
    }

    public void setRoundaboutExitNumber(int roundaboutExitNumber) {
        this.roundaboutExitNumber = roundaboutExitNumber;
    }

    public void setMotorwayExitNumber(String motorwayExitNumber) {
        this.motorwayExitNumber = motorwayExitNumber;
    }

    public void setDistanceFromPreviousDirection(float distanceFromPreviousDirection) {
        this.distanceFromPreviousDirection = distanceFromPreviousDirection;
    }
}
