/*
 * Pairs a map coordinate with a numeric weight; both final fields are set once in the constructor.
 */
package com.telvavik.sdk.common;

/**
 * Class that contains coordinates and weight
 */
public final class WeightedMapCoordinates {
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    final MapCoordinates coordinates;
    final double weight;

    public WeightedMapCoordinates(final MapCoordinates coordinates, final double weight) {
        this.coordinates = coordinates;
        this.weight = weight;
    }

    public MapCoordinates getCoordinates() {
        return coordinates;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "WeightedMapCoordinates{coordinates=" + coordinates + ",weight=" + weight +"}";
    }
}
