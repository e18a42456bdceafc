// Stand-in for Google Maps' CameraUpdateFactory: builds the camera changes the stand-in GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, projection) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, projection) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, projection) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        // Zoom is not clamped here, while Google Maps clamps it to the map's zoom range.
        return new CameraUpdate((c, projection) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit the map view less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, p) -> fit(c, bounds, p.getWidth(), p.getHeight(), padding, p));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, p) -> fit(c, bounds, width, height, padding, p));
    }

    private static CameraPosition fit(CameraPosition c, LatLngBounds bounds, int width, int height, int padding, Projection p) {
        // With no size, the camera only centres on the bounds and keeps its zoom, where Google
        // Maps throws IllegalStateException for a map not yet laid out.
        if (width <= 0 || height <= 0) return new CameraPosition(bounds.getCenter(), c.zoom, 0, 0);
        double spanX = Projection.mercatorX(bounds.northeast.longitude) - Projection.mercatorX(bounds.southwest.longitude);
        if (spanX < 0) spanX += 1;
        double spanY = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
        double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding);
        double scale = Math.min(spanX > 0 ? w / (spanX * p.worldSize(0)) : Double.MAX_VALUE,
                spanY > 0 ? h / (spanY * p.worldSize(0)) : Double.MAX_VALUE);
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
    }
}
