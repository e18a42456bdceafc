// Stand-in for the native navigation engine: the natives of NavigationSystem that the SDK's jobs reach.
package navengine;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

import org.robolectric.annotation.Implementation;

import java.nio.ByteBuffer;
import java.util.Map;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import mivono.android.navigationsystem.NavigationSystem;
import telvavik.TelvaVikControl;

/**
 * Natives not implemented here keep Robolectric's default for an instrumented class: they do
 * nothing and return 0, false or null.
 */
@Implements(className = "mivono.android.navigationsystem.NavigationSystem", isInAndroidSdk = false)
public class ShadowNavigationSystem {
    @RealObject
    private NavigationSystem realObject;

    /**
     * Starts an engine session; OnControlInitialized follows on the main looper.
     */
    @Implementation
    protected void startThreadModel(String apiKey, String tilesKey, boolean isOnline, boolean isLTSupported,
                                    boolean usePreinstalledPoiCategories, boolean isPoiCategorySynchronizationEnabled) {
        NavigationEngine.get().start(realObject, apiKey, tilesKey);
    }

    @Implementation
    protected void stopThreadModel() {
        NavigationEngine.get().stop();
    }

    @Implementation
    protected boolean processNativeMessages() {
        return NavigationEngine.get().processMessages();
    }

    /**
     * The SDK hands the fix's UTC time in seconds.
     */
    @Implementation
    protected void receivePosition(double lon, double lat, float heading, float speed, float accuracy, long utcTimeSeconds, double altitude) {
        NavigationEngine.get().receivePosition(lon, lat, heading, speed, accuracy, utcTimeSeconds, altitude);
    }

    @Implementation
    protected Object GetCurrentPosition() {
        return NavigationEngine.get().currentPosition();
    }

    @Implementation
    protected TelvaVikControl.NavigationInfo GetNavigationInfo() {
        return new StandInNavigationInfo(NavigationEngine.get());
    }

    @Implementation
    protected void SetMapControlCenter(double lon, double lat) {
        NavigationEngine.get().mapCenter = new TelvaVikControl.MapCoord(lon, lat);
    }

    @Implementation
    protected Object GetMapControlCenter() {
        return NavigationEngine.get().mapCenter;
    }

    @Implementation
    protected void SetMapControlZoom(float zoom) {
        NavigationEngine.get().mapZoom = Math.max(GetMinZoomLevel(), Math.min(GetMaxZoomLevel(), zoom));
    }

    @Implementation
    protected float GetMapControlZoom() {
        return NavigationEngine.get().mapZoom;
    }

    @Implementation
    protected float GetMinZoomLevel() {
        return 1;
    }

    @Implementation
    protected float GetMaxZoomLevel() {
        return 20;
    }

    @Implementation
    protected void SetMapControlRotation(float rotation) {
        NavigationEngine.get().mapRotation = rotation;
    }

    @Implementation
    protected float GetMapControlRotation() {
        return NavigationEngine.get().mapRotation;
    }

    @Implementation
    protected void SetMapControlPitch(float pitch) {
        NavigationEngine.get().mapPitch = pitch;
    }

    @Implementation
    protected float GetMapControlPitch() {
        return NavigationEngine.get().mapPitch;
    }

    /**
     * Screen pixels to map coordinates for a view the size of the display, camera rotation and
     * tilt not taken into account (Web Mercator, 256-dp tiles).
     */
    @Implementation
    protected Object GetPositionOnMap(float screenX, float screenY) {
        NavigationEngine engine = NavigationEngine.get();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        double degreesPerPixel = 360 / (256 * Math.pow(2, engine.mapZoom) * metrics.density);
        double lon = engine.mapCenter.lon + (screenX - metrics.widthPixels / 2.0) * degreesPerPixel;
        double y = mercatorY(engine.mapCenter.lat) - (screenY - metrics.heightPixels / 2.0) * degreesPerPixel;
        return new TelvaVikControl.MapCoord(lon, Math.toDegrees(Math.atan(Math.sinh(Math.toRadians(y)))));
    }

    @Implementation
    protected Object GetPositionOnScreen(double lon, double lat) {
        NavigationEngine engine = NavigationEngine.get();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        double pixelsPerDegree = 256 * Math.pow(2, engine.mapZoom) * metrics.density / 360;
        return new Point((int) Math.round(metrics.widthPixels / 2.0 + (lon - engine.mapCenter.lon) * pixelsPerDegree),
                (int) Math.round(metrics.heightPixels / 2.0 - (mercatorY(lat) - mercatorY(engine.mapCenter.lat)) * pixelsPerDegree));
    }

    @Implementation
    protected long CreateMarkerOnMap(String imagePathPart, float density, double lon, double lat, float anchorX, float anchorY, boolean canBeEdited) {
        return addMarker(lon, lat);
    }

    @Implementation
    protected long CreateMarkerOnMapFromByteBuffer(ByteBuffer pixels, int width, int height, float density, double lon, double lat,
                                                   float anchorX, float anchorY, boolean canBeEdited) {
        return addMarker(lon, lat);
    }

    @Implementation
    protected long CreateDirectedMarkerOnMap(String imagePathPart, float density, double lon, double lat, float anchorX, float anchorY,
                                             float direction, boolean canBeEdited) {
        return addMarker(lon, lat);
    }

    @Implementation
    protected long CreateDirectedMarkerOnMapFromByteBuffer(ByteBuffer pixels, int width, int height, float density, double lon, double lat,
                                                           float anchorX, float anchorY, float direction, boolean canBeEdited) {
        return addMarker(lon, lat);
    }

    private static long addMarker(double lon, double lat) {
        NavigationEngine engine = NavigationEngine.get();
        long id = ++engine.lastMapItemId;
        engine.markers.put(id, new TelvaVikControl.MapCoord(lon, lat));
        return id;
    }

    @Implementation
    protected long SetMarkerPosition(long markerId, double lon, double lat) {
        NavigationEngine.get().markers.replace(markerId, new TelvaVikControl.MapCoord(lon, lat));
        return markerId;
    }

    @Implementation
    protected void DeleteItemsOnMap(long[] itemIds) {
        for (long id : itemIds) {
            NavigationEngine.get().markers.remove(id);
        }
    }

    /**
     * The last-added marker within 24 dp of the point, or 0 for none.
     */
    @Implementation
    protected long GetUserMarkerIdAtScreenPosition(int screenX, int screenY, boolean onlyCanBeEdited) {
        float radius = 24 * Resources.getSystem().getDisplayMetrics().density;
        long found = 0;
        for (Map.Entry<Long, TelvaVikControl.MapCoord> marker : NavigationEngine.get().markers.entrySet()) {
            Point onScreen = (Point) GetPositionOnScreen(marker.getValue().lon, marker.getValue().lat);
            if (Math.hypot(onScreen.x - screenX, onScreen.y - screenY) <= radius) {
                found = marker.getKey();
            }
        }
        return found;
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85, Math.min(85, latitude));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2)));
    }

    @Implementation
    protected String getUniqueID() {
        return "navigation-engine-stand-in";
    }

    /**
     * Calls the engine callback that NavigationSystem keeps private.
     */
    static void onPositionReceived(NavigationSystem system, double lat, double lon, float bearing, float speed,
                                   long timeSeconds, float accuracy, float altitude) {
        ReflectionHelpers.callInstanceMethod(system, "OnPositionReceived",
                ClassParameter.from(double.class, lat), ClassParameter.from(double.class, lon),
                ClassParameter.from(float.class, bearing), ClassParameter.from(float.class, speed),
                ClassParameter.from(long.class, timeSeconds), ClassParameter.from(float.class, accuracy),
                ClassParameter.from(float.class, altitude));
    }

    /**
     * A snapshot of speed and route progress. There is no road data, so the speed limit is 0
     * (unknown) and there is no road info.
     */
    static final class StandInNavigationInfo implements TelvaVikControl.NavigationInfo {
        private final int speedKmH;
        private final int distanceToDirection;
        private final int distanceToDestination;
        private final int timeToDestination;
        private final int passedDistance;

        StandInNavigationInfo(NavigationEngine engine) {
            speedKmH = engine.speed > 0 ? Math.round(engine.speed * 3.6f) : 0;
            StandInNavigator navigator = engine.navigator;
            boolean navigating = navigator != null && navigator.isNavigationActive();
            distanceToDirection = navigating ? navigator.getDistanceToNextDirectionInMeters() : 0;
            distanceToDestination = navigating ? navigator.getPositionOnRoute().getDistanceToDestinationInMeters() : 0;
            timeToDestination = navigating ? navigator.getPositionOnRoute().getTimeToDestinationInSeconds() : 0;
            passedDistance = navigating ? navigator.getPositionOnRoute().getPassedDistanceInMeters() : 0;
        }

        @Override public TelvaVikControl.RoadInfo getCurrentRoadInfo() { return null; }
        @Override public TelvaVikControl.RoadInfo getNextRoadInfo() { return null; }
        @Override public int getSpeedInKmH() { return speedKmH; }
        @Override public TelvaVikControl.DirectionType getDirectionType() { return TelvaVikControl.DirectionType.None; }
        @Override public int getDistanceToDirectionInMeters() { return distanceToDirection; }
        @Override public int getDistanceToDestinationInMeters() { return distanceToDestination; }
        @Override public int getTimeToDestinationInSeconds() { return timeToDestination; }
        @Override public int getPassedDistanceInMeters() { return passedDistance; }
        @Override public String getMotorwayExitNumber() { return ""; }
        @Override public int getSpeedLimitInKmH() { return 0; }
        @Override public int getRoundAboutAngleInDegrees() { return 0; }
        @Override public int getRoundAboutExitNumber() { return 0; }
        @Override public String getCountryCode() { return ""; }
        @Override public boolean isTrafficInfoDownloadFinished() { return true; }
        @Override public void destroy() {}
    }
}
