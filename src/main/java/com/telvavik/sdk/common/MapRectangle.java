/*
 * Immutable pair of corner coordinates with value equality based on both corners.
 */
package com.telvavik.sdk.common;

public final class MapRectangle {
    public MapRectangle(MapCoordinates topLeft, MapCoordinates bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public MapCoordinates getTopLeft() {
        return topLeft;
    }

    public MapCoordinates getBottomRight() {
        return bottomRight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapRectangle))
            return false;
        MapRectangle other = (MapRectangle) o;
        // Delegates to MapCoordinates.equals, which compares latitude and longitude exactly with
        // Double.compare.
        return topLeft.equals(other.topLeft) && bottomRight.equals(other.bottomRight);
    }

    @Override
    public int hashCode() {
        // Combines the same two corners that equals uses; written out, result = 16337 + 31 *
        // topLeft hash + bottomRight hash, wrapping on int overflow.
        int result = 17;
        result = 31 * result + topLeft.hashCode();
        result = 31 * result + bottomRight.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MapRectangle{topLeft=" + topLeft + ",bottomRight=" + bottomRight + "}";
    }

    final MapCoordinates topLeft;
    final MapCoordinates bottomRight;
}
