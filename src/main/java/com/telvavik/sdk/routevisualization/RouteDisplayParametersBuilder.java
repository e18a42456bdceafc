/*
 * Collects route styling settings one at a time and turns them into a RouteDisplayParameters.
 * Setters store a value and return the builder for chaining, and any value never set stays null.
 * Marker setters also raise a per-marker flag. build() runs each stored RouteMarker through
 * MarkerParameters, which renders its Drawable with NavigationSystem.drawableToRgbaBytes and
 * extracts pixels, size and anchor. It then passes everything positionally to the
 * RouteDisplayParameters constructor.
 */
package com.telvavik.sdk.routevisualization;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.Color;

import mivono.android.navigationsystem.NavigationSystem;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;

public class RouteDisplayParametersBuilder {

    /**
     * Null until setMinRouteWidth runs. The setters take primitives and autobox them, so a value
     * that was set is never null.
     */
    Float minRouteWidth;

    Float maxRouteWidth;

    Color routeColor;

    Boolean showRouteHalo;

    Color routeHaloColor;

    Boolean showDirectionArrows;

    Boolean showWaypoints;

    Boolean showTraffic;

    RouteMarker startMarker;

    RouteMarker finishMarker;

    RouteMarker intermediateStopMarker;

    /**
     * Stays false until the matching setter runs, even if that setter receives null; build()
     * forwards it unchanged.
     */
    boolean isStartMarkerSet = false;

    boolean isFinishMarkerSet = false;

    boolean isIntermediateStopMarkerSet = false;

    public RouteDisplayParametersBuilder setMinRouteWidth(float minRouteWidth) {
        this.minRouteWidth = minRouteWidth;
        return this;
    }

    public RouteDisplayParametersBuilder setMaxRouteWidth(float maxRouteWidth) {
        this.maxRouteWidth = maxRouteWidth;
        return this;
    }

    public RouteDisplayParametersBuilder setRouteColor(Color routeColor) {
        this.routeColor = routeColor;
        return this;
    }

    public RouteDisplayParametersBuilder setShowRouteHalo(boolean showRouteHalo) {
        this.showRouteHalo = showRouteHalo;
        return this;
    }

    public RouteDisplayParametersBuilder setRouteHaloColor(Color routeHaloColor) {
        this.routeHaloColor = routeHaloColor;
        return this;
    }

    public RouteDisplayParametersBuilder setShowDirectionArrows(boolean showDirectionArrows) {
        this.showDirectionArrows = showDirectionArrows;
        return this;
    }

    public RouteDisplayParametersBuilder setShowWaypoints(boolean showWaypoints) {
        this.showWaypoints = showWaypoints;
        return this;
    }

    public RouteDisplayParametersBuilder setShowTraffic(boolean showTraffic) {
        this.showTraffic = showTraffic;
        return this;
    }

    /**
     * Passing null still marks the start marker as set, and build() then reports it as set with no
     * image, size [0, 0] and anchor [0.5, 0.5].
     */
    public RouteDisplayParametersBuilder setStartMarker(@Nullable RouteMarker startMarker) {
        this.startMarker = startMarker;
        this.isStartMarkerSet = true;
        return this;
    }

    public RouteDisplayParametersBuilder setFinishMarker(@Nullable RouteMarker finishMarker) {
        this.finishMarker = finishMarker;
        this.isFinishMarkerSet = true;
        return this;
    }

    public RouteDisplayParametersBuilder setIntermediateStopMarker(@Nullable RouteMarker intermediateStopMarker) {
        this.intermediateStopMarker = intermediateStopMarker;
        this.isIntermediateStopMarkerSet = true;
        return this;
    }

    /**
     * Copies limit() bytes of the buffer into a new array and leaves the buffer's position at its
     * limit.
     */
    private static byte[] getImagePixels(NavigationSystem.ImageData imageData) {
        byte[] imagePixels = new byte[imageData.pixels.limit()];
        // Called through Buffer so the call binds to Buffer.rewind() on every runtime
        ((Buffer) imageData.pixels).rewind();
        // Reads from position 0 because of the rewind. For example, with limit 48 and position 10
        // only 38 bytes would remain, and a get into this 48-byte array would throw
        // BufferUnderflowException.
        imageData.pixels.get(imagePixels);
        return imagePixels;
    }

    /**
     * Converts every marker on each call, so building twice renders the drawables twice. A marker
     * that was never set is null here and gets the default size and anchor.
     */
    public RouteDisplayParameters build() {
        RouteDisplayParametersBuilder.MarkerParameters startMarkerParams = new RouteDisplayParametersBuilder.MarkerParameters(startMarker);
        RouteDisplayParametersBuilder.MarkerParameters finishMarkerParams = new RouteDisplayParametersBuilder.MarkerParameters(finishMarker);
        RouteDisplayParametersBuilder.MarkerParameters intermediateStopMarkerParams = new RouteDisplayParametersBuilder.MarkerParameters(intermediateStopMarker);

        return new RouteDisplayParameters(minRouteWidth,
                maxRouteWidth,
                routeColor,
                showRouteHalo,
                routeHaloColor,
                showDirectionArrows,
                showWaypoints,
                showTraffic,
                isStartMarkerSet,
                startMarkerParams.imageBuffer,
                startMarkerParams.size,
                startMarkerParams.anchorPoint,
                isFinishMarkerSet,
                finishMarkerParams.imageBuffer,
                finishMarkerParams.size,
                finishMarkerParams.anchorPoint,
                isIntermediateStopMarkerSet,
                intermediateStopMarkerParams.imageBuffer,
                intermediateStopMarkerParams.size,
                intermediateStopMarkerParams.anchorPoint);
    }

    /**
     * Flattens one optional RouteMarker into the three values RouteDisplayParameters stores for
     * each marker.
     */
    public static class MarkerParameters {
        final byte[] imageBuffer;

        final ArrayList<Integer> size;

        final ArrayList<Float> anchorPoint;

        public MarkerParameters(@Nullable RouteMarker marker) {
            Float defaultAnchorPointCoordinateValue = 0.5f;
            int defaultSizeCoordinateValue = 0;
            // Two fallbacks share the same defaults: a null marker, and a marker whose drawable
            // yields no image data.
            if (marker != null) {
                NavigationSystem.ImageData imageData = NavigationSystem.drawableToRgbaBytes(marker.getImage());
                if (imageData != null) {
                    imageBuffer = RouteDisplayParametersBuilder.getImagePixels(imageData);
                    // Width first, then height, taken from the rendered image data.
                    size = new ArrayList<Integer>(Arrays.asList(imageData.width, imageData.height));
                    // Keeps the PointF order, x then y; for example, an anchor of (0.5, 1.0)
                    // becomes [0.5, 1.0].
                    anchorPoint = new ArrayList<Float>(Arrays.asList(marker.getAnchorPoint().x,marker.getAnchorPoint().y));
                } else {
                    imageBuffer = null;
                    size = new ArrayList<Integer>(Arrays.asList(defaultSizeCoordinateValue, defaultSizeCoordinateValue));
                    anchorPoint = new ArrayList<Float>(Arrays.asList(defaultAnchorPointCoordinateValue, defaultAnchorPointCoordinateValue));
                }
            } else {
                imageBuffer = null;

                size = new ArrayList<Integer>(Arrays.asList(defaultSizeCoordinateValue, defaultSizeCoordinateValue));
                anchorPoint = new ArrayList<Float>(Arrays.asList(defaultAnchorPointCoordinateValue, defaultAnchorPointCoordinateValue));
            }
        }
    }
}
