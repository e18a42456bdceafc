/*
 * Value holder for one road's attributes: identifier, one-way flag, length, functional class,
 * average speed, speed limit and geometry points. Every field is final and has only a getter. The
 * geometry list, however, is the same reference that was passed in, so later changes to it are
 * seen by every holder.
 */
package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.common.MapCoordinates;

import java.util.ArrayList;

/**
 * Suppresses unused-member warnings for the package-private fields and getters.
 */
@SuppressWarnings("unused")
public final class RoadFeature {
    /**
     * RoadFeature identifier.
     */
    final String identifier;

    /**
     * Whether the road is one-way.
     */
    final boolean isOneWay;

    /**
     * RoadFeature length.
     */
    final double length;

    /**
     * RoadFeature functional class.
     */
    final RoadClass functionalClass;

    /**
     * Estimated average speed on the road.
     */
    final float averageSpeed;

    /**
     * Speed limit on the road.
     */
    final short speedLimit;

    /**
     * Road geometry.
     */
    final ArrayList<MapCoordinates> geometry;

    /**
     * Arguments are stored unchecked. Null identifier, class or geometry values are kept and reach
     * the getters and toString.
     */
    public RoadFeature(String identifier,
                       boolean isOneWay,
                       double length,
                       RoadClass functionalClass,
                       float averageSpeed,
                       short speedLimit,
                       ArrayList<MapCoordinates> geometry) {
        this.identifier = identifier;
        this.isOneWay = isOneWay;
        this.length = length;
        this.functionalClass = functionalClass;
        this.averageSpeed = averageSpeed;
        this.speedLimit = speedLimit;
        this.geometry = geometry;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean getIsOneWay() {
        return isOneWay;
    }

    public double getLength() {
        return length;
    }

    public RoadClass getFunctionalClass() {
        return functionalClass;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public short getSpeedLimit() {
        return speedLimit;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this feature's
     * geometry.
     */
    public ArrayList<MapCoordinates> getGeometry() {
        return geometry;
    }

    @Override
    public String toString() {
        // The geometry part is printed through ArrayList.toString, which prints each
        // MapCoordinates in turn, so long roads give long strings.
        return "RoadFeature{" +
                "identifier=" + identifier +
                ",isOneWay=" + isOneWay +
                ",length=" + length +
                ",functionalClass=" + functionalClass +
                ",averageSpeed=" + averageSpeed +
                ",speedLimit=" + speedLimit +
                ",geometry=" + geometry +
                "}";
    }
}
