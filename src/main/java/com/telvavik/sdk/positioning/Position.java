package com.telvavik.sdk.positioning;

import com.telvavik.sdk.common.MapCoordinates;

/**
 * A point with the course, in degrees from north, of the movement through it. A course of -1
 * means it is unknown.
 */
public final class Position {
    private final MapCoordinates coordinates;
    private final float course;

    private Position(MapCoordinates coordinates, float course) {
        this.coordinates = coordinates;
        this.course = course;
    }

    public static Position createWithCoordinatesAndCourse(MapCoordinates coordinates, float course) {
        return new Position(coordinates, course);
    }

    public MapCoordinates coordinates() {
        return coordinates;
    }

    public float course() {
        return course;
    }
}
