/*
 * Pairs a Drawable with a PointF anchor for one route marker; RouteDisplayParametersBuilder
 * renders the image and copies the anchor's x and y.
 */
package com.telvavik.sdk.routevisualization;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public final class RouteMarker {
    private final Drawable image;
    private final PointF anchorPoint;

    public RouteMarker(Drawable image, PointF anchorPoint) {
        this.image = image;
        this.anchorPoint = anchorPoint;
    }

    public Drawable getImage() {
        return this.image;
    }

    public PointF getAnchorPoint() {
        return this.anchorPoint;
    }
}
