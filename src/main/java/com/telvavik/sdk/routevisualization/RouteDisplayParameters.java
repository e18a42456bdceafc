/*
 * Holds a fixed set of route styling values: line widths, colours, switches for halo, arrows,
 * waypoints and traffic, and three marker slots for start, finish and intermediate stop. Each
 * marker slot is stored flattened as a set flag, a pixel byte array, a two-element size list and a
 * two-element anchor list. RouteDisplayParametersBuilder.build() fills all of these from
 * RouteMarker objects. Instances are handed to the RouteVisualizerRequest polyline methods, which
 * pass them to native code. Every field is assigned once in the constructor and read only through
 * getters.
 */
package com.telvavik.sdk.routevisualization;

import com.telvavik.sdk.common.Color;

import java.util.ArrayList;

public final class RouteDisplayParameters {

    /**
     * Boxed so that null can stand for a width never set on the builder, whose Float fields stay
     * null until a setter runs.
     */
    final Float minRouteWidth;

    final Float maxRouteWidth;

    /**
     * Null when setRouteColor was never called on the builder.
     */
    final Color routeColor;

    /**
     * Null when the builder's matching setter never ran; the same holds for the other Boolean
     * fields below.
     */
    final Boolean showRouteHalo;

    final Color routeHaloColor;

    final Boolean showDirectionArrows;

    final Boolean showWaypoints;

    final Boolean showTraffic;

    /**
     * True once setStartMarker ran on the builder, even with a null marker. This tells an
     * explicitly cleared marker (true, null bytes) from one never touched (false, null bytes). In
     * both cases the size is [0, 0] and the anchor is [0.5, 0.5].
     */
    final boolean isStartMarkerSet;

    /**
     * Pixel bytes copied out of the rendered drawable, or null when there was no marker or no
     * image data.
     */
    final byte[] startMarker;

    /**
     * Two entries from the builder: width, then height, of the image data, or [0, 0] when there is
     * no image.
     */
    final ArrayList<Integer> startMarkerSize;

    /**
     * Two entries: x, then y, from the marker's PointF, each defaulting to 0.5 when there is no
     * image.
     */
    final ArrayList<Float> startMarkerAnchorPoint;

    final boolean isFinishMarkerSet;

    final byte[] finishMarker;

    final ArrayList<Integer> finishMarkerSize;

    final ArrayList<Float> finishMarkerAnchorPoint;

    final boolean isIntermediateStopMarkerSet;

    final byte[] intermediateStopMarker;

    final ArrayList<Integer> intermediateStopMarkerSize;

    final ArrayList<Float> intermediateStopMarkerAnchorPoint;

    /**
     * Stores each argument as given, with no copy or check, so later writes to the passed arrays
     * or lists show through the getters. Arguments are positional and must follow the order
     * build() uses.
     */
    public RouteDisplayParameters(Float minRouteWidth, Float maxRouteWidth, Color routeColor, Boolean showRouteHalo, Color routeHaloColor, Boolean showDirectionArrows, Boolean showWaypoints, Boolean showTraffic, boolean isStartMarkerSet, byte[] startMarker, ArrayList<Integer> startMarkerSize, ArrayList<Float> startMarkerAnchorPoint, boolean isFinishMarkerSet, byte[] finishMarker, ArrayList<Integer> finishMarkerSize, ArrayList<Float> finishMarkerAnchorPoint, boolean isIntermediateStopMarkerSet, byte[] intermediateStopMarker, ArrayList<Integer> intermediateStopMarkerSize, ArrayList<Float> intermediateStopMarkerAnchorPoint) {
        this.minRouteWidth = minRouteWidth;
        this.maxRouteWidth = maxRouteWidth;
        this.routeColor = routeColor;
        this.showRouteHalo = showRouteHalo;
        this.routeHaloColor = routeHaloColor;
        this.showDirectionArrows = showDirectionArrows;
        this.showWaypoints = showWaypoints;
        this.showTraffic = showTraffic;
        this.isStartMarkerSet = isStartMarkerSet;
        this.startMarker = startMarker;
        this.startMarkerSize = startMarkerSize;
        this.startMarkerAnchorPoint = startMarkerAnchorPoint;
        this.isFinishMarkerSet = isFinishMarkerSet;
        this.finishMarker = finishMarker;
        this.finishMarkerSize = finishMarkerSize;
        this.finishMarkerAnchorPoint = finishMarkerAnchorPoint;
        this.isIntermediateStopMarkerSet = isIntermediateStopMarkerSet;
        this.intermediateStopMarker = intermediateStopMarker;
        this.intermediateStopMarkerSize = intermediateStopMarkerSize;
        this.intermediateStopMarkerAnchorPoint = intermediateStopMarkerAnchorPoint;
    }

    public Float getMinRouteWidth() {
        return minRouteWidth;
    }

    public Float getMaxRouteWidth() {
        return maxRouteWidth;
    }

    public Color getRouteColor() {
        return routeColor;
    }

    public Boolean getShowRouteHalo() {
        return showRouteHalo;
    }

    public Color getRouteHaloColor() {
        return routeHaloColor;
    }

    public Boolean getShowDirectionArrows() {
        return showDirectionArrows;
    }

    public Boolean getShowWaypoints() {
        return showWaypoints;
    }

    public Boolean getShowTraffic() {
        return showTraffic;
    }

    public boolean getIsStartMarkerSet() {
        return isStartMarkerSet;
    }

    public byte[] getStartMarker() {
        return startMarker;
    }

    public ArrayList<Integer> getStartMarkerSize() {
        return startMarkerSize;
    }

    public ArrayList<Float> getStartMarkerAnchorPoint() {
        return startMarkerAnchorPoint;
    }

    public boolean getIsFinishMarkerSet() {
        return isFinishMarkerSet;
    }

    public byte[] getFinishMarker() {
        return finishMarker;
    }

    public ArrayList<Integer> getFinishMarkerSize() {
        return finishMarkerSize;
    }

    public ArrayList<Float> getFinishMarkerAnchorPoint() {
        return finishMarkerAnchorPoint;
    }

    public boolean getIsIntermediateStopMarkerSet() {
        return isIntermediateStopMarkerSet;
    }

    public byte[] getIntermediateStopMarker() {
        return intermediateStopMarker;
    }

    public ArrayList<Integer> getIntermediateStopMarkerSize() {
        return intermediateStopMarkerSize;
    }

    public ArrayList<Float> getIntermediateStopMarkerAnchorPoint() {
        return intermediateStopMarkerAnchorPoint;
    }

    @Override
    public String toString() {
        // Byte arrays concatenate through Object.toString, so marker images print as a type and
        // hash code rather than as bytes; the lists print their elements.
        return "RouteDisplayParameters{" +
                "minRouteWidth=" + minRouteWidth + "," +
                "maxRouteWidth=" + maxRouteWidth + "," +
                "routeColor=" + routeColor + "," +
                "showRouteHalo=" + showRouteHalo + "," +
                "routeHaloColor=" + routeHaloColor + "," +
                "showDirectionArrows=" + showDirectionArrows + "," +
                "showWaypoints=" + showWaypoints + "," +
                "showTraffic=" + showTraffic + "," +
                "isStartMarkerSet=" + isStartMarkerSet + "," +
                "startMarker=" + startMarker + "," +
                "startMarkerSize=" + startMarkerSize + "," +
                "startMarkerAnchorPoint=" + startMarkerAnchorPoint + "," +
                "isFinishMarkerSet=" + isFinishMarkerSet + "," +
                "finishMarker=" + finishMarker + "," +
                "finishMarkerSize=" + finishMarkerSize + "," +
                "finishMarkerAnchorPoint=" + finishMarkerAnchorPoint + "," +
                "isIntermediateStopMarkerSet=" + isIntermediateStopMarkerSet + "," +
                "intermediateStopMarker=" + intermediateStopMarker + "," +
                "intermediateStopMarkerSize=" + intermediateStopMarkerSize + "," +
                "intermediateStopMarkerAnchorPoint=" + intermediateStopMarkerAnchorPoint +
                "}";
    }
}
