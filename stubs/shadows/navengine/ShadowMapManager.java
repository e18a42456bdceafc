// Stand-in for the native navigation engine: the camera natives of MapManager, on the engine's map camera.
package navengine;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.map.CameraMovementReason;
import com.telvavik.sdk.map.CameraPosition;
import com.telvavik.sdk.map.MapView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import telvavik.TelvaVikControl;

/**
 * The map is Web Mercator with 256-dp tiles, shown on a view the size of the display. Camera
 * animations jump to their end and report it after their duration.
 */
@Implements(className = "com.telvavik.sdk.map.MapManager", isInAndroidSdk = false)
public class ShadowMapManager {
    private static final double TILE_SIZE = 256;

    @Implementation
    protected void AnimateCamera(double latitude, double longitude, float heading, float tilt, float zoom,
                                 boolean keepPosition, boolean keepRotation, boolean keepTilt, boolean keepZoom,
                                 float durationMs, MapView.CameraAnimationListener listener) {
        NavigationEngine engine = NavigationEngine.get();
        if (!keepPosition) {
            engine.mapCenter = new TelvaVikControl.MapCoord(longitude, latitude);
        }
        if (!keepRotation) {
            engine.mapRotation = heading;
        }
        if (!keepTilt) {
            engine.mapPitch = tilt;
        }
        if (!keepZoom) {
            engine.mapZoom = Math.max(1, Math.min(20, zoom));
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onAnimationEnded(true);
            }
            engine.cameraMoved(CameraMovementReason.USER_ANIMATION);
        }, (long) Math.max(0, durationMs));
    }

    @Implementation
    protected boolean IsFollowGpsPosition() {
        return NavigationEngine.get().followGpsPosition;
    }

    @Implementation
    protected void SetFollowGpsPosition(boolean followGpsPosition) {
        NavigationEngine.get().followGpsPosition = followGpsPosition;
    }

    @Implementation
    protected boolean IsFollowGpsDirection() {
        return NavigationEngine.get().followGpsDirection;
    }

    @Implementation
    protected void SetFollowGpsDirection(boolean followGpsDirection) {
        NavigationEngine.get().followGpsDirection = followGpsDirection;
    }

    /**
     * The camera that shows the rectangle, centred, inside the available viewport (pixels; all 0
     * means the whole view) shrunk by the padding factors on each side, at no more than maxZoom.
     * MapView hands its padding factors, viewport and zoom cap in the places MapManager names
     * heading, tilt, insets and aspect ratio; the camera keeps its heading and tilt.
     */
    @Implementation
    protected Object GetCameraPositionForMapRectangle(double maxLon, double maxLat, double minLon, double minLat,
                                                     float paddingHorizontal, float paddingVertical, int top, int left,
                                                     int bottom, int right, float maxZoom) {
        double widthDp = viewportDp(left, right, true) * Math.max(0.05, 1 - 2 * paddingHorizontal);
        double heightDp = viewportDp(top, bottom, false) * Math.max(0.05, 1 - 2 * paddingVertical);
        double lonSpan = Math.max(1e-9, Math.abs(maxLon - minLon));
        double ySpan = Math.max(1e-9, Math.abs(mercatorY(maxLat) - mercatorY(minLat)));
        double zoom = Math.min(log2(widthDp * 360 / (TILE_SIZE * lonSpan)), log2(heightDp * 360 / (TILE_SIZE * ySpan)));
        return new CameraPosition.Builder()
                .setTargetLocation(new MapCoordinates(latitudeOf((mercatorY(maxLat) + mercatorY(minLat)) / 2), (maxLon + minLon) / 2))
                .setZoom((float) Math.max(1, Math.min(Math.min(20, maxZoom), zoom)))
                .build();
    }

    /**
     * The rectangle a camera shows in the viewport (pixels; empty means the display); rotation
     * and tilt are not taken into account.
     */
    @Implementation
    protected MapRectangle GetMapRectangleForCameraPosition(double latitude, double longitude, double heading, double tilt,
                                                            double zoom, int left, int top, int right, int bottom) {
        double degreesPerDp = 360 / (TILE_SIZE * Math.pow(2, zoom));
        double halfLon = viewportDp(left, right, true) * degreesPerDp / 2;
        double halfY = viewportDp(top, bottom, false) * degreesPerDp / 2;
        double centerY = mercatorY(latitude);
        return new MapRectangle(new MapCoordinates(latitudeOf(centerY + halfY), longitude - halfLon),
                new MapCoordinates(latitudeOf(centerY - halfY), longitude + halfLon));
    }

    private static double viewportDp(int from, int to, boolean horizontal) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int pixels = to > from ? to - from : (horizontal ? metrics.widthPixels : metrics.heightPixels);
        return pixels / metrics.density;
    }

    /**
     * The stand-in has no map data, so there are no places to tap.
     */
    @Implementation
    protected Place[] GetPlacesAtPointOnScreen(int pointOnScreenX, int pointOnScreenY) {
        return new Place[0];
    }

    /** Mercator y in degrees-equivalent units. */
    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85, Math.min(85, latitude));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2)));
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.toRadians(mercatorY))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
