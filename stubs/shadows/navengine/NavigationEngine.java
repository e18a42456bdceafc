// Stand-in for the native navigation engine (library "NavigationSystem"): the state and logic behind the shadows in this package.
package navengine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.map.CameraMovementReason;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mivono.android.navigationsystem.NavigationSystem;
import telvavik.TelvaVikControl;

/**
 * One engine per process, as the native library is. It keeps the API keys it was started with,
 * the POI categories, the last position, the route being navigated and what the route visualiser
 * shows. Routes are straight lines between the plan points. Callbacks reach Java on the main
 * looper, as the native message pump delivers them.
 */
public final class NavigationEngine {
    private static final NavigationEngine INSTANCE = new NavigationEngine();
    /** Speed assumed for estimated times, in m/s (50 km/h). */
    static final double ASSUMED_SPEED = 50 / 3.6;
    private static final double EARTH_RADIUS = 6371008.8;

    public static NavigationEngine get() {
        return INSTANCE;
    }

    final Map<ApiKeyType, String> apiKeys = new EnumMap<>(ApiKeyType.class);
    /** POI categories by native pointer, in id order: id, name, zoom level, scale, shown. */
    final Map<Long, PoiCategoryData> poiCategories = new LinkedHashMap<>();
    /** What the route visualiser currently shows. */
    StandInRouting.StandInRoute displayedRoute;
    final List<StandInRouting.StandInRoute> displayedAlternativeRoutes = new ArrayList<>();
    final List<MapCoordinates> displayedWaypointMarkers = new ArrayList<>();

    NavigationSystem navigationSystem;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Last received position and its speed (m/s) and bearing; null before the first fix. */
    TelvaVikControl.MapCoord position;
    float speed = -1;
    float bearing = -1;

    /** The map camera: centre, zoom level (1 to 20), rotation and pitch in degrees. */
    TelvaVikControl.MapCoord mapCenter = new TelvaVikControl.MapCoord();
    float mapZoom = 15;
    float mapRotation;
    float mapPitch;
    boolean followGpsPosition;
    boolean followGpsDirection;

    /** Markers on the map by item id, at their coordinates. */
    final Map<Long, TelvaVikControl.MapCoord> markers = new LinkedHashMap<>();
    long lastMapItemId;

    StandInNavigator navigator;
    NavigationEngineServices.Emulation emulation;

    static final class PoiCategoryData {
        final int id;
        final String name;
        int zoomLevel = 15;
        float scale = 1f;
        boolean shownOnMap = true;

        PoiCategoryData(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private NavigationEngine() {}

    /**
     * Called by startThreadModel: a new engine session with the keys the SDK handed in.
     */
    void start(NavigationSystem navigationSystem, String defaultKey, String tilesKey) {
        this.navigationSystem = navigationSystem;
        apiKeys.clear();
        apiKeys.put(ApiKeyType.DEFAULT, defaultKey);
        if (!tilesKey.isEmpty()) {
            apiKeys.put(ApiKeyType.TILES, tilesKey);
        }
        poiCategories.clear();
        String[] names = {"Fuel station", "Parking", "Restaurant", "Hotel", "Hospital", "Police", "ATM", "Truck stop"};
        for (int i = 0; i < names.length; i++) {
            poiCategories.put(1000L + i, new PoiCategoryData(i + 1, names[i]));
        }
        displayedRoute = null;
        displayedAlternativeRoutes.clear();
        displayedWaypointMarkers.clear();
        position = null;
        speed = -1;
        bearing = -1;
        emulation = null;
        mapCenter = new TelvaVikControl.MapCoord();
        mapZoom = 15;
        mapRotation = 0;
        mapPitch = 0;
        followGpsPosition = false;
        followGpsDirection = false;
        markers.clear();
        if (navigator != null) {
            navigator.stopNavigation();
        }
        post(navigationSystem::OnControlInitialized);
    }

    void stop() {
        emulation = null;
        navigationSystem = null;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The message pump: advances an active route emulation. Returns false, as there is never more
     * work waiting.
     */
    boolean processMessages() {
        if (emulation != null) {
            emulation.advance(SystemClock.uptimeMillis());
        }
        return false;
    }

    /**
     * A new fix: kept as the engine position, handed back to Java, and fed to navigation.
     */
    void receivePosition(double lon, double lat, float heading, float speed, float accuracy, long utcTimeSeconds, double altitude) {
        this.position = new TelvaVikControl.MapCoord(lon, lat);
        this.speed = speed;
        this.bearing = heading;
        if (navigator != null) {
            navigator.onPosition(new MapCoordinates(lat, lon));
        }
        NavigationSystem system = navigationSystem;
        if (system != null) {
            ShadowNavigationSystem.onPositionReceived(system, lat, lon, heading, speed, utcTimeSeconds, accuracy, (float) altitude);
            system.OnNavigationInfoUpdated();
            if (followGpsPosition) {
                mapCenter = currentPosition();
                if (followGpsDirection && heading >= 0) {
                    mapRotation = heading;
                }
                cameraMoved(CameraMovementReason.SDK_ANIMATION);
            }
        }
    }

    /**
     * The position the engine shows: on the navigated route when there is one, else the fix.
     */
    TelvaVikControl.MapCoord currentPosition() {
        if (position != null && navigator != null && navigator.isNavigationActive()) {
            MapCoordinates onRoute = navigator.positionOnRouteCoordinates();
            if (onRoute != null) {
                return new TelvaVikControl.MapCoord(onRoute.getLongitude(), onRoute.getLatitude());
            }
        }
        return position;
    }

    void cameraMoved(CameraMovementReason reason) {
        if (navigationSystem != null) {
            ReflectionHelpers.callInstanceMethod(navigationSystem, "OnMapCameraMoved",
                    ReflectionHelpers.ClassParameter.from(int.class, reason.toInt()));
        }
    }

    // Geometry on a sphere.

    static double distance(MapCoordinates from, MapCoordinates to) {
        return distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    static double distance(double latFrom, double lonFrom, double latTo, double lonTo) {
        double p1 = Math.toRadians(latFrom);
        double p2 = Math.toRadians(latTo);
        double dp = p2 - p1;
        double dl = Math.toRadians(lonTo - lonFrom);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing from one point to another, degrees clockwise from north in [0, 360). */
    static double bearing(MapCoordinates from, MapCoordinates to) {
        double p1 = Math.toRadians(from.getLatitude());
        double p2 = Math.toRadians(to.getLatitude());
        double dl = Math.toRadians(to.getLongitude() - from.getLongitude());
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point a fraction of the way along a segment (linear in degrees, fine for short legs). */
    static MapCoordinates interpolate(MapCoordinates from, MapCoordinates to, double fraction) {
        return new MapCoordinates(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * fraction,
                from.getLongitude() + (to.getLongitude() - from.getLongitude()) * fraction);
    }

    /**
     * Fraction along the segment of the point nearest to p, in a local flat projection.
     */
    static double projectOnSegment(MapCoordinates p, MapCoordinates a, MapCoordinates b) {
        double k = Math.cos(Math.toRadians(a.getLatitude()));
        double ax = a.getLongitude() * k, ay = a.getLatitude();
        double dx = b.getLongitude() * k - ax, dy = b.getLatitude() - ay;
        double len2 = dx * dx + dy * dy;
        if (len2 == 0) {
            return 0;
        }
        double t = ((p.getLongitude() * k - ax) * dx + (p.getLatitude() - ay) * dy) / len2;
        return Math.max(0, Math.min(1, t));
    }

    static MapRectangle boundingBox(List<MapCoordinates> points) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (MapCoordinates point : points) {
            minLat = Math.min(minLat, point.getLatitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            minLon = Math.min(minLon, point.getLongitude());
            maxLon = Math.max(maxLon, point.getLongitude());
        }
        return new MapRectangle(new MapCoordinates(maxLat, minLon), new MapCoordinates(minLat, maxLon));
    }
}
