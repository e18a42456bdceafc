/*
 * Declares the control surface of a map and navigation engine as an abstract class. The static
 * create() hands back a NavigationSystem, and only while NavigationSystem.getInstance() returns
 * null. That subclass implements the lifecycle, routing, map-view, marker, lookup and listener
 * methods. The few concrete methods convert Java collections or short overloads into the matching
 * abstract or native call; deleteItemsOnMap(List<Long>), for one, turns the list into a long[]
 * before delegating. Nested enums pair each constant with an int code through ToInt/FromInt, and
 * most FromInt methods clamp a bad code to the first or last constant. Nested value classes and
 * native-backed wrappers carry coordinates, addresses, POIs and directions between caller and
 * engine.
 */
package telvavik;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import com.telvavik.sdk.ApiKeyType;

import mivono.android.navigationsystem.NavigationSystem;
import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import telvavik.speedcameras.NearPoiItemAlerter;

/*
 * Abstract class that defines basic set of API functions
 * to control Pathway Pro map view.
 * To create an instance of TelvaVikControl use 
 * TelvaVikControl.create(Context, Map<ApiKeyType, String>).
 */
public abstract class TelvaVikControl {

    // returned by functions to indicate invalid item id
    public static final long INVALID_USER_ITEM_ID = 0;

    /*
     * Initialize and start a Pathway Pro control.
     * To track successful initialization implement ControlEventListener interface and add it to control
     * object by calling addControlEventListener(ControlEventListener) method.
     */
    public void start() {
        // Forwards with keepLocationUpdates set to false, so a caller who needs true must call
        // start(boolean) directly.
        start(false);
    }

    public abstract void start(boolean keepLocationUpdates);

    /**
     * This is the counterpart of create(). The factory throws IllegalStateException for as long as
     * NavigationSystem.getInstance() still returns a non-null instance.
     */
    public abstract void destroy();

    public abstract void setDrawAlternativeRoutesEnabled(boolean enabled);

    public abstract void setDrawRouteEnabled(boolean enabled);

    /**
     * Country data can be requested by coordinate here or by ISO3 code in the next overload. Both
     * return a CountryInfo, whose no-argument constructor gives kilometres, km/h and right-hand
     * traffic as defaults.
     */
    public abstract CountryInfo getCountryInfo(MapCoord location);

    public abstract CountryInfo getCountryInfo(String iso3Code);

    public abstract boolean isCountryMapLoaded(String iso3Code, String productID);

    /**
     * Country and state come back as the first and second members of an android.util.Pair of
     * strings.
     */
    public abstract Pair<String, String> getCountryAndStateCode(MapCoord location);

    public abstract boolean doesCountryUseMetricSystem(String iso3Code);

    public abstract void setUserDataPath(String dataPath);

    /**
     * The result arrives through FullPoiInfoCallback rather than as a return value. That callback
     * has its own native cancel().
     */
    public abstract void getFullPoiInfo(PoiItem info, FullPoiInfoCallback cb);

    /**
     * Results arrive through the given ReverseLookupCallback, and maxPoiRecords bounds how many
     * POI records are asked for.
     */
    public abstract void startReverseLookup(ReverseLookupCallback cb, MapCoord location, int maxPoiRecords);

    public abstract void startAddressLookup(AddressLookupCallback cb, String input, MapCoord searchPosition);

    /**
     * Results go to the PoiLookupCallback, which exposes native cancelLookup() for abandoning a
     * search. categoryFilter, radius and maxResults are passed through unchanged.
     */
    public abstract void startPoiLookup(PoiLookupCallback cb, String input, int[] categoryFilter, MapCoord searchPosition, double radius, int maxResults);

    /**
     * Two ways to hit-test POIs: by screen pixel here, or by map coordinate plus a tolerance in
     * the next method. Both return a PoiItemsArray.
     */
    public abstract PoiItemsArray getPoiItemsAtScreenPosition(Point pt);

    public abstract PoiItemsArray getPoiItemsAtLocation(MapCoord position, double tolerance);

    /**
     * The native ImportPoiCategories accepts only an array, so the list is copied element by
     * element, keeping list order. An empty list sends an empty array. A null list throws
     * NullPointerException at size() before any native call.
     */
    public void importPoiCategories(List<CustomPoiCategory> categories, ImportPoiCategoriesListener listener) {
        CustomPoiCategory[] categoryArray = new CustomPoiCategory[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            categoryArray[i] = categories.get(i);
        }
        ImportPoiCategories(categoryArray, listener);
    }

    /**
     * Each Integer is unboxed into a primitive int[] for the native call. For example, [3, 7]
     * becomes {3, 7}. A null element throws NullPointerException during unboxing, so the native
     * removal is never reached.
     */
    public void removePoiCategories(List<Integer> categories, RemovePoiCategoriesListener listener) {
        int[] categoryIds = new int[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            categoryIds[i] = categories.get(i);
        }
        RemovePoiCategories(categoryIds, listener);
    }

    /**
     * The path setters here only store locations. They are presumably needed before start(), but
     * nothing in this class enforces that order.
     */
    public abstract void setVoicePacksPath(String path);

    public abstract void setResourcePath(String path);

    public abstract void setExternalResourcePath(String path);

    public abstract void setDownloadedProductsPath(String path);

    public abstract String getDownloadedProductsPath();

    public abstract void setUrlForTrafficServer(String urlPattern);

    /**
     * Snapping to GPS can be switched here and read back with isMapViewSnappedToGps().
     * MapControlEventListener.onSnappingChanged reports the change.
     */
    public abstract void setSnapToGps(boolean bSnap);

    public abstract boolean isMapViewSnappedToGps();


    /**
     * The int selects which calculated route to describe. getRoutesCount() and
     * getCurrentRouteIndex() give the range and the active one.
     */
    public abstract RouteInfo getRouteInfo(int alternativeId);

    public abstract MapRectangle getRouteBounds();

    public abstract MapRectangle getBoundsOfTheRestOfTheRoute();

    public abstract MapCoord getRouteMarkerLocationOnTheRestOfTheRoute();

    public abstract MapCoord[] getRoutePolyline(int routeIndex);

    /**
     * Shorter overload that passes maxZoom as -1.0f to the five-argument version, so the two
     * differ only in that value.
     */
    public void fitBounds(MapRectangle rect, Rect screenRect, boolean antialias,
                          MapAnimationFinishedListener listener) {
        fitBounds(rect, screenRect, antialias, -1.0f, listener);
    }

    public abstract void fitBounds(MapRectangle rect, Rect screenRect, boolean antialias,
                                   float maxZoom, MapAnimationFinishedListener listener);

    public abstract MapRectangle getBounds(MapCoord[] points);

    public abstract MapRectangle getAlternativeRouteBounds(int routeIndex);

    public abstract boolean isDemoRouteActive();

    public abstract void startDemoRoute();

    public abstract void stopDemoRoute();

    public abstract void cancelRouteCalculation();

    public abstract RouteCalculationStatus getRouteCalculationStatus();

    /**
     * makeRoute takes explicit points. The makeRouteFromGpsPosition overloads take points too but
     * start from the current position, and differ only in their extra options: waypointsToDrop,
     * disableRerouting or optimizeOrder.
     */
    public abstract void makeRoute(MapCoord[] points);

    public abstract void makeRouteFromGpsPosition(MapCoord[] points, int waypointsToDrop);

    public abstract void makeRouteFromGpsPosition(MapCoord[] points, int waypointsToDrop, boolean disableRerouting);

    public abstract void makeRouteFromGpsPosition(MapCoord[] points, boolean optimizeOrder);

    public abstract void makeRouteFromGpsPosition(MapCoord[] points);

    /**
     * Takes the same arguments as makeRouteFromGpsPosition(points, waypointsToDrop), but the name
     * says routes are added rather than replaced.
     */
    public abstract void addRoutesFromGpsPosition(MapCoord[] points, int waypointsToDrop);

    /**
     * resume(), pause() and isPaused() form a set; onConfigurationChanged takes Android's
     * Configuration for rotation and similar changes.
     */
    public abstract void resume();

    public abstract void pause();

    public abstract boolean isPaused();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract DirectionList getDirectionList();

    /**
     * GuidanceOutput has three modes (None, Voice, Text). With Text, the GuidanceCallback set by
     * the next method is the text receiver.
     */
    public abstract void setGuidanceOutput(GuidanceOutput value);

    public abstract void setTextGuidanceCallback(GuidanceCallback cb);

    public abstract void setTextToSpeechLocale(String locale);

    public abstract String[] getSupportedTextToSpeechLocales();

    public abstract void setLocationUpdatesEnabled(boolean enabled);

    public abstract void setLocation(Location loc);

    public abstract boolean isRouteCreated();

    /**
     * selectRoute and applyRoute both take a route index. RouteCalculationStatus has a separate
     * ReadyToByApplied state, so selecting and applying are distinct steps.
     */
    public abstract void selectRoute(int index);

    public abstract void applyRoute(int index);

    public abstract void clearRoute();

    public abstract void clearAlternativeRoutes();

    public abstract void skipRoute();

    /**
     * Thresholds for skipping a route are given in the units named by the parameters: minutes of
     * traffic time, or kilometres of length.
     */
    public abstract void setSkipRouteByTrafficTime(float minutes);

    public abstract void setSkipRouteByTrafficLength(float kilometers);

    public abstract Address getAddressAtLocation(MapCoord coord);

    public abstract String[] getAvailableMapSchemes();

    public abstract void loadMapScheme(String mapScheme);

    public abstract String getCurrentMapScheme();

    /**
     * anchorX and anchorY give the image anchor for a marker. Every marker method is addressed by
     * the long id that a create method returned.
     */
    public abstract void setMarkerImage(long markerId, Drawable pImageDrawable, float anchorX, float anchorY);

    public abstract void setMarkerImage(long markerId, String imageFile, float anchorX, float anchorY);

    public abstract void setMarkerPosition(long markerId, MapCoord pos);

    public abstract void setMarkerHeading(long markerId, float heading);

    public abstract void setMarkerClickable(long markerId, boolean clickable);

    /**
     * Each create method returns a long id that setMarker*, setItemOnMapZLevel, getPolylineSize
     * and deleteItemsOnMap later accept. INVALID_USER_ITEM_ID marks an id that is not valid.
     */
    public abstract long createMarkerOnMap(Drawable imageDrawable, MapCoord pos, float anchorX,
                                           float anchorY, boolean clickable);

    public abstract long createMarkerOnMap(String imageFileName, MapCoord pos, float anchorX,
                                           float anchorY, boolean clickable);

    public abstract long createDirectedMarkerOnMap(Drawable imageDrawable, MapCoord pos, float anchorX,
                                                   float anchorY, float angle, boolean clickable);

    public abstract long createDirectedMarkerOnMap(String imageFileName, MapCoord pos, float anchorX,
                                                   float anchorY, float angle, boolean clickable);

    /**
     * Packs the four corners into an array in the order position0 to position3 and delegates.
     * Being final, this overload cannot be overridden, so subclasses handle only the array form.
     */
    public final long createImageOnMap(String imageFileName, MapCoord position0, MapCoord position1,
                                 MapCoord position2, MapCoord position3) {
        return createImageOnMap(imageFileName, new MapCoord[]{position0, position1, position2, position3});
    }

    public abstract long createImageOnMap(String imageFileName, MapCoord[] points);

    /**
     * Polylines are created either with an int colour or with a texture image file. Both take a
     * width and the initial points, and return an id.
     */
    public abstract long createPolylineOnMap(int color, float lineWidth, MapCoord[] points);

    public abstract long createTexturedPolylineOnMap(String imageFileName, float lineWidth, MapCoord[] points);

    public abstract void setPolylinePoint(long objectId, int pointIndex, MapCoord point);

    public abstract void insertPointsToPolyline(long objectId, int pointIndex, MapCoord[] points);

    /**
     * The parameter named count is forwarded as the insertion index. The single point is wrapped
     * in a one-element array for the bulk method.
     */
    public final void insertPointToPolyline(long lineId, int count, MapCoord point) {
        insertPointsToPolyline(lineId, count, new MapCoord[]{point});
    }

    public abstract void removePointsFromPolyline(long objectId, int pointIndex, int count);

    /**
     * Delegates to the bulk removal with a count of exactly 1, starting at pointIndex.
     */
    public final void removePointFromPolyline(long objectId, int pointIndex) {
        removePointsFromPolyline(objectId, pointIndex, 1);
    }

    public abstract long getMarkerIdAtScreenPosition(Point pt, boolean onlyClickable);

    public abstract long getMarkerIdAtLocation(MapCoord position, double tolerance, boolean onlyClickable);

    /**
     * Wraps the single id in a one-element array, so every deletion goes through the array
     * overload.
     */
    public final void deleteItemOnMap(long itemId) {
        deleteItemsOnMap(new long[]{itemId});
    }

    public abstract void deleteItemsOnMap(long[] itemIds);

    /**
     * Copies the boxed ids into a primitive array for the array overload. An empty list deletes
     * nothing and a null element throws NullPointerException while unboxing.
     */
    public final void deleteItemsOnMap(List<Long> itemIds) {
        long[] itemIdArray = new long[itemIds.size()];
        int count = 0;
        for (long itemId : itemIds) {
            // count increments once per element, so after the loop it equals itemIds.size() and
            // the array is filled exactly.
            itemIdArray[count++] = itemId;
        }

        deleteItemsOnMap(itemIdArray);
    }

    public abstract void setItemOnMapZLevel(long id, float z);

    public abstract void setMapCenter(MapCoord position);

    public abstract MapCoord getMapCenter();

    public abstract void setMapRotation(float angle);

    public abstract float getMapRotation();

    /**
     * The AroundPoint variants take a screen pivot for rotation or zoom. setMapState sets zoom,
     * rotation, center and tilt together in one call.
     */
    public abstract void setMapRotationAroundPoint(float angle, Point pivot);

    public abstract void setMapZoom(float zoom);

    public abstract float getMapZoom();

    public abstract void setMapState(float zoom, float rotation, MapCoord center, float tilt);

    public abstract void setMapZoomAroundPoint(float zoom, Point pivot);

    public abstract RouteNumberScheme getRouteNumberScheme(RouteNumberSchemeType numberSchemeType);

    public abstract NavigationInfo getNavigationInfo();

    public abstract int getRoutesCount();

    public abstract int getCurrentRouteIndex();

    /**
     * Safety-camera data is available here as a distance and through the NearPoiItemAlerter
     * returned by the next method. NotificationManagerEventListener also pushes alerts.
     */
    public abstract double getDistanceToSafetyCameraAlert();

    public abstract NearPoiItemAlerter getSpeedCameraAlerter();

    public abstract boolean isMapViewMode3D();

    public abstract void setMapViewMode3D(boolean is3D);

    public abstract GpsStatus getGpsStatus();

    public abstract String getUniqueID();

    public abstract int getMapDetailLevel();

    public abstract void setTrafficJamOnRouteBitmapSize(int width, int height, int routeCategoryLevel);

    public abstract int getPolylineSize(long markerId);

    /**
     * Converts between map coordinates and screen pixels. The deprecated getPositionOnScreen and
     * getPositionOnMap delegate to these two methods.
     */
    public abstract Point mapCoordToScreenPoint(MapCoord location);

    public abstract MapCoord screenPointToMapCoord(Point pt);

    public abstract boolean isReroutingEnabled();

    public abstract void enableRerouting(boolean value);

    /**
     * The result holds the snapped coordinate, the heading and whether snapping took place.
     * SnappingType chooses which roads are eligible.
     */
    public abstract SnappingResult snapPositionToRoad(MapCoord coord, float radius, float heading,
                                                      SnappingType type);

    public abstract boolean isMapUpdateTestModeEnabled();

    public abstract void throwNativeException(String message);

    public abstract boolean isMapCurrentlyIn3D();

    public abstract void clearMapCacheOnDisk();

    /**
     * Speed and distance are formatted as strings using the given units, locale string and
     * UnitFormatWidth. The time variant returns a FormattedTimePeriod.
     */
    public abstract String formatSpeed(double speed, SpeedUnits speedUnits, String localeString, UnitFormatWidth width);

    public abstract String formatDistance(double valueMeters, DistanceUnits units, String localeString, UnitFormatWidth width);

    public abstract FormattedTimePeriod formatTimePeriodForPronouncing(double timeSeconds, String localeString, boolean long_round);

    public abstract void setCurrentPosition(MapCoord coord);

    public abstract MapCoord getCurrentPosition();

    /**
     * Every listener type has an add/remove pair. Listeners are registered on this object, and
     * remove is expected to get the same instance that add was given.
     */
    public abstract void addRenderingCompletedListener(RenderingCompletedListener listener);

    public abstract void removeRenderingCompletedListener(RenderingCompletedListener listener);

    public abstract void addControlEventListener(ControlEventListener listener);

    public abstract void removeControlEventListener(ControlEventListener listener);

    public abstract void addMapControlEventListener(MapControlEventListener listener);

    public abstract void removeMapControlEventListener(MapControlEventListener listener);

    public abstract void addPoiEventListener(PoiEventListener listener);

    public abstract void removePoiEventListener(PoiEventListener listener);

    public abstract void addAudioEventListener(AudioEventListener listener);

    public abstract void removeAudioEventListener(AudioEventListener listener);

    public abstract void addOnRouteEventListener(OnRouteEventListener listener);

    public abstract void removeOnRouteEventListener(OnRouteEventListener listener);

    public abstract void addItemsOnMapEventListener(UserItemsOnMapEventListener listener);

    public abstract void removeItemsOnMapEventListener(UserItemsOnMapEventListener listener);

    public abstract void addRouteEventsListener(RouteEventsListener listener);

    public abstract void removeRouteEventsListener(RouteEventsListener listener);

    public abstract void addTrafficJamOnRouteEventListener(TrafficJamOnRouteEventListener listener);

    public abstract void removeTrafficJamOnRouteEventListener(TrafficJamOnRouteEventListener listener);

    public abstract void addHudEventsListener(HudEventsListener listener);

    public abstract void removeHudEventsListener(HudEventsListener listener);

    public abstract void addNotificationManagerEventListener(NotificationManagerEventListener
                                                                     listener);

    public abstract void removeNotificationManagerEventListener(NotificationManagerEventListener
                                                                        listener);

    public abstract void addObjectsAheadDetectorEventListener(ObjectsAheadDetectorEventListener
                                                                      listener);

    public abstract void removeObjectsAheadDetectorEventListener(ObjectsAheadDetectorEventListener
                                                                         listener);

    public abstract void addGpsStatusListener(GpsStatusListener listener);

    public abstract void removeGpsStatusListener(GpsStatusListener listener);

    /**
     * Deprecated alias that returns screenPointToMapCoord(screenPosition) unchanged.
     */
    @Deprecated
    public final MapCoord getPositionOnMap(Point screenPosition) {
        return screenPointToMapCoord(screenPosition);
    }

    /**
     * Deprecated alias that returns mapCoordToScreenPoint(mapPosition) unchanged.
     */
    @Deprecated
    public final Point getPositionOnScreen(MapCoord mapPosition) {
        return mapCoordToScreenPoint(mapPosition);
    }

    /**
     * Deprecated alias that returns getCurrentPosition() unchanged.
     */
    @Deprecated
    public final MapCoord getGpsPosition() {
        return getCurrentPosition();
    }

    /**
     * Reads x and y through two separate native calls and combines them into a new PointF each
     * time.
     */
    public PointF getGpsPositionAnchorOnScreen() {
        return new PointF(GetGpsPositionAnchorOnScreenX(), GetGpsPositionAnchorOnScreenY());
    }

    /**
     * Passes the x and y fields to native code. A null anchorPoint throws NullPointerException
     * before the native call.
     */
    public void setGpsPositionAnchorOnScreen(PointF anchorPoint) {
        SetGpsPositionAnchorOnScreen(anchorPoint.x, anchorPoint.y);
    }


    /**
     * Use this function to request initialization of a new TelvaVikControl instance.
     * Only one instance of TelvaVikControl can exist at a time,
     * you can create a new instance only after successfully calling destroy() method
     * of already initialized instance.
     *
     * @param context    AndroidApplicationContext
     * @param userDefApiKeys a list of user defined api keys.
     * @return reference to created TelvaVikControl instance
     * @throws IllegalStateException if an instance already exists
     */

    public static TelvaVikControl create(Context context,
                                           Map<ApiKeyType, String> userDefApiKeys) {
        // Uses the existing NavigationSystem singleton as the guard: any non-null instance blocks
        // creating another control.
        NavigationSystem navSystem = NavigationSystem.getInstance();
        if (navSystem != null) {
            throw new IllegalStateException(
                    "Only one instance of TelvaVikControl can exist at a time, did you forget to call destroy()?");
        }

        // The returned NavigationSystem is itself the TelvaVikControl subclass. userDefApiKeys
        // is not checked here, so a null or empty map reaches it as given.
        return new NavigationSystem(context, userDefApiKeys);
    }

    public static TelvaVikSettings getSettings() {
        // Returns a new TelvaVikSettings on every call; nothing is cached here.
        return new TelvaVikSettings();
    }

    /**
     * These private natives have no Java body. If no loaded native library provides them, calling
     * them throws UnsatisfiedLinkError.
     */
    private native float GetGpsPositionAnchorOnScreenX();

    private native float GetGpsPositionAnchorOnScreenY();

    private native void SetGpsPositionAnchorOnScreen(float x, float y);

    /**
     * The native side receives the array built by importPoiCategories together with the caller's
     * listener.
     */
    private native void ImportPoiCategories(CustomPoiCategory[] categories,
                                            ImportPoiCategoriesListener importListener);

    private native void RemovePoiCategories(int[] ids, RemovePoiCategoriesListener removeListener);

    /**
     * Returns a constant literal; nothing is read at run time.
     */
    public static String getVcsRevision() {
        return "3ecb9b9ea15e684ee2613e97b5fd9c459bd1afaf";
    }

    /**
     * Like getVersionCode below, this returns a literal constant.
     */
    public static String getVersionName() {
        return "2.11.1";
    }

    public static int getVersionCode() {
        return 579;
    }

    /**
     * The three states are reported by getGpsStatus() and pushed to
     * GpsStatusListener.onGpsStatusChanged.
     */
    public enum GpsStatus {On, NoSignal, Off}

    /**
     * Converts speed units to and from int codes. Each code equals the constant's ordinal.
     */
    public enum SpeedUnits {KilometersPerHour, MilesPerHour, MetersPerSecond;

        /*
                 * Return integer that corresponds to unit
                 * KilometersPerHour - 0
                 * MilesPerHour - 1
                 * MetersPerSecond - 2
                 */
        public int ToInt() {
            // The modulus comes from DistanceUnits, which has four constants. Ordinals 0 to 2 are
            // below 4 and come out unchanged; for example, MetersPerSecond gives 2 % 4 = 2.
            DistanceUnits arr[] = DistanceUnits.values();
            return ordinal() % arr.length;
        }

        /**
         * values() returns a new array on every call, so FromInt looks up this cached copy
         * instead.
         */
        private static final SpeedUnits[] units = SpeedUnits.values();

        /**
         * @param unitInt integer for unit
         *                0 - KilometersPerHour
         *                1 - MilesPerHour
         *                2 - MetersPerSecond
         * @return corresponding SpeedUnits unit
         */
        public static SpeedUnits FromInt(int unitInt) {
            // Clamps to the valid index range instead of throwing. FromInt(-1) gives
            // KilometersPerHour and FromInt(9) gives MetersPerSecond.
            return units[Math.min(Math.max(unitInt, 0), units.length - 1)];
        }

    }

    /**
     * Distance units whose int code is simply the ordinal; FromInt reverses that mapping.
     */
    public enum DistanceUnits {Meters, Kilometers, Yards, Miles;

        /*
         * Return integer that corresponds to unit
         * Meters - 0
         * Kilometers - 1
         * Yards - 2
         * Miles - 3
         */
        public int ToInt() {
            return ordinal();
        }

        private static final DistanceUnits[] units = DistanceUnits.values();

        /**
         * @param unitInt integer for unit
         *                0 - Meters
         *                1 - Kilometers
         *                2 - Yards
         *                3 - Miles
         * @return corresponding DistanceUnits unit
         */
        public static DistanceUnits FromInt(int unitInt) {
            // Out-of-range codes clamp: FromInt(-5) gives Meters and FromInt(4) gives Miles.
            return units[Math.min(Math.max(unitInt, 0), units.length - 1)];
        }
    }

    public enum CountrySpeedUnits {KilometersPerHour, MilesPerHour;

        /*
         * Return integer that corresponds to unit
         * KilometersPerHour - 0
         * MilesPerHour - 1
         */
        public int ToInt() {
            CountrySpeedUnits arr[] = CountrySpeedUnits.values();
            // There are two constants, so ordinal % 2 leaves 0 and 1 unchanged.
            return ordinal() % arr.length;
        }

        /**
         * @param unitInt integer for unit
         *                0 - KilometersPerHour
         *                1 - MilesPerHour
         * @return corresponding CountrySpeedUnits unit
         */
        public static CountrySpeedUnits FromInt(int unitInt) {
            CountrySpeedUnits[] arr = CountrySpeedUnits.values();
            // Unlike SpeedUnits, this version calls values() on every conversion, allocating a
            // fresh array each time. Codes are clamped the same way, so FromInt(3) gives
            // MilesPerHour.
            return arr[Math.min(Math.max(unitInt, 0), arr.length - 1)];
        }
    }

    public enum CountryDistanceUnits {Kilometers, MilesAndFeets, MilesAndYards;

        /*
         * Return integer that corresponds to unit
         * Kilometers - 0
         * MilesAndFeets - 1
         * MilesAndYards - 2
         */
        public int ToInt() {
            CountryDistanceUnits arr[] = CountryDistanceUnits.values();
            // ordinal % 3 leaves all three codes (0, 1, 2) unchanged.
            return ordinal() % arr.length;
        }

        /**
         * @param unitInt integer for unit
         *                0 - Kilometers
         *                1 - MilesAndFeets
         *                2 - MilesAndYards
         * @return corresponding CountryDistanceUnits unit
         */
        public static CountryDistanceUnits FromInt(int unitInt) {
            CountryDistanceUnits[] arr = CountryDistanceUnits.values();
            // Clamping means FromInt(7) gives MilesAndYards and any negative code gives
            // Kilometers.
            return arr[Math.min(Math.max(unitInt, 0), arr.length - 1)];
        }
    }

    /**
     * Format widths with ordinal-based codes. This is the width argument of formatSpeed and
     * formatDistance.
     */
    public enum UnitFormatWidth {Wide, Short, Narrow;

        /*
         * Return integer that corresponds to width
         * Wide - 0
         * Short - 1
         * Narrow - 2
         */
        public int ToInt() {
            return ordinal();
        }

        private static final UnitFormatWidth[] widths = UnitFormatWidth.values();

        /**
         * @param widthInt integer for width
         *                 0 - Wide
         *                 1 - Short
         *                 2 - Narrow
         * @return correesponding UnitFormatWidth width
         */
        public static UnitFormatWidth FromInt(int widthInt) {
            // Out-of-range widths clamp: FromInt(3) gives Narrow and FromInt(-1) gives Wide.
            return widths[Math.min(Math.max(widthInt, 0), widths.length - 1)];
        }
    }

    /**
     * Return type of formatTimePeriodForPronouncing. No members are declared here.
     */
    public static final class FormattedTimePeriod {
    }

    /**
     * Each stored code equals the constant's ordinal, so FromInt can index values() directly and
     * still match ToInt.
     */
    public enum RouteCalculationReason {NewRoutePlan(0), Rerouting(1), ReroutingCausedByTraffic(2);

        private int value;

        RouteCalculationReason(int i) {
            value = i;
        }

        public int ToInt() {
            return value;
        }

        public static RouteCalculationReason FromInt(int i) {
            RouteCalculationReason[] arr = RouteCalculationReason.values();
            // Clamps codes: FromInt(5) gives ReroutingCausedByTraffic and FromInt(-1) gives
            // NewRoutePlan.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * The reason passed to ControlEventListener.onControlInitializationFailed.
     */
    public enum ControlInitializationError {UnknownError, NotEnoughSpace, ResourcesCorrupted}

    /**
     * Mutable longitude/latitude pair used as the coordinate type across the whole API.
     */
    public static final class MapCoord {
        /**
         * Note the argument order here: latitude comes before longitude, the reverse of the public
         * constructor.
         */
        private native double GetDistanceBetween(double fromLat, double fromLong, double toLat, double toLong);

        /**
         * The default coordinate is (0, 0). SnappingResult and RouteInfo use it as their
         * placeholder.
         */
        public MapCoord() {
            lon = 0.0;
            lat = 0.0;
        }

        /**
         * Longitude comes first. Passing (lat, lon) by mistake swaps the axes silently, since both
         * are plain doubles.
         */
        public MapCoord(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }

        public double lon, lat;

        @Override
        public String toString() {
            // Prints latitude first, with six decimals, and uses Locale.US so the decimal
            // separator is always a dot. new MapCoord(13.4, 52.5) prints "MapCoord(52.500000,
            // 13.400000)".
            return String.format(Locale.US, "MapCoord(%.6f, %.6f)", lat, lon);
        }
    }

    /**
     * Bounding box in degrees. The fields are public and the constructor does not check that min
     * is below max.
     */
    public static final class MapRectangle {
        public double minLon, minLat, maxLon, maxLat;

        // left bottom, right top
        public MapRectangle(double minLon, double minLat, double maxLon, double maxLat) {
            this.minLon = minLon;
            this.minLat = minLat;
            this.maxLon = maxLon;
            this.maxLat = maxLat;
        }
    }

    /**
     * Passed to fitBounds to learn when the animation ends. No callback method is declared in this
     * file.
     */
    public interface MapAnimationFinishedListener {
    }

    public static final class Direction {
    }

    /**
     * Both size and element access are native. The list comes from getDirectionList() or
     * OnRouteEventListener.onDirectionListCreated, and get(index) should stay below getSize().
     */
    public static final class DirectionList {
        public native int getSize();

        public native Direction get(int index);

        public native double getDistanceToCurrentDirection();
    }

    /**
     * Guidance maneuver codes. Each explicit value equals its ordinal, 0 through 21, which the
     * index-based FromInt relies on.
     */
    public enum DirectionType {
    	    			None(0), Start(1), Finish(2), Continue(3), Straight(4), 
    	    			BearLeft(5), BearRight(6), KeepLeft(7), KeepRight(8),
    	    			TurnLeft(9), TurnRight(10), UTurnLeft(11), UTurnRight(12),
    	    			ExitLeft(13), ExitRight(14), JoinLeft(15), JoinRight(16),
    	    			RoundaboutClockwise(17), RoundaboutAnticlockwise(18),
    	    			TakeFerry(19), WaypointReached(20), ParkAndProceedByFoot(21);

        private int value;
        
        DirectionType(int i) {
        	value = i;
        }

        DirectionType(DirectionType type) {
            value = type.ToInt();
        }

        public int ToInt() {
            return value;
        }

        public static DirectionType FromInt(int i) {
        	DirectionType[] arr = DirectionType.values();
            // Clamps out-of-range codes: FromInt(25) gives ParkAndProceedByFoot and FromInt(-3)
            // gives None.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * Safety-camera alerts, registered through addNotificationManagerEventListener.
     */
    public interface NotificationManagerEventListener {

        /*
         * Notifies the listener that new safety camera alert appeared.
         * @param distanceToCamera - distance from current position to new alert
         * @param type - type of new safety camera
         */
        public void onNewSafetyCameraAlert(float distanceToCamera, SafetyCameraType type);

        /*
         * Notifies the listener that close safety camera alert disappeared.
         */
        public void onCloseSafetyCameraAlert();
    }

    /**
     * Obstacle notifications, where the type arrives as a plain string and not an enum.
     */
    public interface ObjectsAheadDetectorEventListener {

        /*
         * Notifies the listener on new object ahead
         * @param type - object type
         * @param distanceToObjectMeters - distance from current position to object
         */
        public void onObstacleAhead(String type, float distanceToObjectMeters);

        /*
         * Notifies the listener that one of the obstacles is passed.
         */
        public void onObstaclePassed();
    }


    /**
     * Gesture callbacks come in started/iteration/stopped triples for zoom, move and rotate. The
     * iteration callbacks carry the current zoom, center or angle.
     */
    public interface MapControlEventListener {

        public void onPoiSelected(PoiItem poi);

        public void onSingleTapOnMap(Point point);

        public void onDoubleTapOnMap(Point point);

        public void onLongPressOnMap(Point point);

        public void onMapPress(Point point);

        public void onMapRelease(Point point);

        public void onZoomingStarted();

        public void onZoomingIteration(float newZoom);

        public void onZoomingStopped(float newZoom);

        public void onMovingStarted();

        public void onMovingIteration(MapCoord newCenterLocation);

        public void onMovingStopped(MapCoord newCenterLocation);

        public void onRotatingStarted();

        public void onRotatingIteration(float newAngle);

        public void onRotatingStopped(float newAngle);

        /**
         * Receives both the raw Android Location and the engine's snapped MapCoord, so a listener
         * can compare the two.
         */
        public void onGpsPositionReceived(Location gpsLocation, MapCoord snappedLocation);

        public void onExtrapolatedPositionChanged(MapCoord location);

        public void onSnappingChanged(boolean isSnappedToGps);
    }

    public interface UserItemsOnMapEventListener {

        /*
         * Notifies the listener when user item has been changed on the map
         * itemId - item identifier
         */
        public void onUserItemChanged(long itemId);
    }

    public interface GpsStatusListener {

        /*
         * Notifies the listener on gps status change
         * @param - new Gps status
         */
        public void onGpsStatusChanged(GpsStatus status);
    }

    /**
     * Registered with setTextGuidanceCallback. Implementations must override the method under the
     * exact name prononceText.
     */
    public interface GuidanceCallback {
        public void prononceText(String text);
    }

    /**
     * Selected through setGuidanceOutput, with codes 0 to 2 matching the ordinals.
     */
    public enum GuidanceOutput {None(0), Voice(1), Text(2);

        private int value;

        private GuidanceOutput(int i) {
            value = i;
        }

        public int ToInt() {
            return value;
        }

        /**
         * Unlike the clamping converters, any unknown code falls back to None. FromInt(7) returns
         * None, not Text.
         */
        public static GuidanceOutput FromInt(int i) {
            switch (i) {
                case 0:
                    return None;
                case 1:
                    return Voice;
                case 2:
                    return Text;
                default:
                    return None;
            }
        }
    }

    /**
     * Lookup record categories with no stored code, so the int code is the ordinal.
     */
    public enum RecordType {
    	   CityCenter, CityType1, CityType2, CityType3, CityType4, CityType5, PostCode, RoadName, POI, Unknown;

            public static RecordType FromInt(int i) {
                RecordType[] arr = RecordType.values();
                // Clamps to the ends: FromInt(20) gives Unknown and a negative code gives
                // CityCenter.
                return arr[Math.min(Math.max(i, 0), arr.length - 1)];
            }
       }

    /**
     * Result of snapPositionToRoad. The defaults are coordinate (0, 0), heading 0 and not snapped.
     */
    public static class SnappingResult {

        public SnappingResult() {
            coord = new MapCoord();
            heading = 0.0f;
            snapped = false;
        }

        public MapCoord coord;
        public float heading;
        public boolean snapped;
    }

    /**
     * Chooses which roads snapPositionToRoad may snap to. The codes equal the ordinals.
     */
    public enum SnappingType {AllRoads(0), PreferDriving(1), DrivingOnly(2);

        //Return integer that corresponds to enum value
        public int ToInt() {
            return value;
        }

        /**
         * Cached once, since values() builds a new array on each call.
         */
        private static final SnappingType[] values = SnappingType.values();

        // Convert integer in range [0,2] into SnappingType enum value
        public static SnappingType FromInt(int i) {
            // Clamps: FromInt(5) gives DrivingOnly and FromInt(-2) gives AllRoads.
            return values[Math.min(Math.max(i, 0), values.length - 1)];
        }

        private int value;

        SnappingType(int i) {
            value = i;
        }
    }

    /**
     * Country driving conventions as returned by getCountryInfo. All fields are public and
     * mutable.
     */
    public static class CountryInfo {
        /**
         * Defaults: empty code, km/h, kilometres and right-hand traffic.
         */
        public CountryInfo() {
            iso3Code = "";
            speedUnits = CountrySpeedUnits.KilometersPerHour;
            distanceUnits = CountryDistanceUnits.Kilometers;
            isRightHandTraffic = true;
        }

        /**
         * Stores the arguments as given, with no null checks.
         */
        public CountryInfo(String iso3Code, CountrySpeedUnits speedUnits, CountryDistanceUnits distanceUnits,
                                                                                   boolean isRightHandTraffic) {
            this.iso3Code = iso3Code;
            this.speedUnits = speedUnits;
            this.distanceUnits = distanceUnits;
            this.isRightHandTraffic = isRightHandTraffic;
        }

        public String iso3Code;
        public CountrySpeedUnits speedUnits;
        public CountryDistanceUnits distanceUnits;
        public boolean isRightHandTraffic;
    }

    /**
     * Read-only view of a road. The route number scheme type, class and usage are the nested enums
     * below.
     */
    public interface RoadInfo {
        String getName();

        String getNumber();

        RouteNumberSchemeType getRouteNumberSchemeType();

        RoadClass getRoadClass();

        RoadUsage getUsage();
    }

    /**
     * Snapshot obtained from getNavigationInfo(), whose getters cover the current and next road,
     * distances, times and limits.
     */
    public interface NavigationInfo {
        RoadInfo getCurrentRoadInfo();

        RoadInfo getNextRoadInfo();

        int getSpeedInKmH();

        DirectionType getDirectionType();

        int getDistanceToDirectionInMeters();

        int getDistanceToDestinationInMeters();

        int getTimeToDestinationInSeconds();

        int getPassedDistanceInMeters();

        String getMotorwayExitNumber();

        int getSpeedLimitInKmH();

        int getRoundAboutAngleInDegrees();

        int getRoundAboutExitNumber();

        String getCountryCode();

        boolean isTrafficInfoDownloadFinished();

        /**
         * Releases the engine's copy of the info.
         */
        void destroy();
    }

    public static final class RouteNumberScheme {
    }

    /**
     * The engine drives reverse lookups through this object. init, cancelLookup and finalize are
     * native, and finalize runs only when the garbage collector reclaims the object.
     */
    public abstract static class ReverseLookupCallback {
        private native long init();

        public native void cancelLookup();

        @Override
        public native void finalize();
    }

    /**
     * Same native init, cancel and finalize structure as ReverseLookupCallback, used by
     * startAddressLookup.
     */
    public abstract static class AddressLookupCallback {
        private native long init();

        public native void cancelLookup();

        @Override
        public native void finalize();
    }

    /**
     * Same native structure again, used by startPoiLookup. cancelLookup lets a caller abandon the
     * search.
     */
    public abstract static class PoiLookupCallback {
        private native long init();

        public native void cancelLookup();

        @Override
        public native void finalize();
    }

    /**
     * Unlike the lookup callbacks, this one is built on NativePointerHolder and supplies its own
     * destroy(long) for the held pointer.
     */
    public abstract static class FullPoiInfoCallback extends NativePointerHolder {
        private static native long create();

        public native void cancel();

        @Override
        public native void destroy(long nativePointer);

        /**
         * Starts with a native pointer of 0L. The static native create() is declared separately.
         */
        protected FullPoiInfoCallback() {
            super(0L);
        }
    }

    /**
     * Element type for importPoiCategories. No fields are declared here.
     */
    public static class CustomPoiCategory {
    }

    /**
     * The listener is passed to the native import unchanged, and likewise
     * RemovePoiCategoriesListener to the native removal.
     */
    public interface ImportPoiCategoriesListener {
    }

    public interface RemovePoiCategoriesListener {
    }

    /*
     * Enumerates possible route number schemes
     */
    public enum RouteNumberSchemeType {Default(0), EURoute(1),
                          UKMotorways(2), UKArterialRoads(3), UKOtherRoads(4), 
                          NldHighWay(5), NldNationalRoad(6), NldUnlockingRoad(7),  
                          GerAutobahn(8), GerHighway(9), 
                          FraAutoroute(10), FraNational(11), FraDeparntment(12),
                          EspMotorway(13), EspNational(14), EspHighway(15), EspProvincial(16), EspLocal(17),
                          RusAll(18), IsrMotorway(19), IsrNational(20), IsrRegional(21), IsrLocal(22),  
                          MusMotorways(23), MusArterialRoads(24), MusOtherRoads(25),
                          CheAutobahn(26), CheHighway(27), 
                          BelRingWeg(28), BelAutoroute(29), BelNational(30), BelBretel(31), 
                          LuxAutoroute(32), LuxExpress(33), LuxNational(34), LuxLocal(35),
                          DnkPrimaryRoute(36), DnkSecondaryRoute(37), DnkBypass(38),
                          SweAll(39), ItaAutostrada(40), ItaStrada(41), ItaStradaComunale(42),
                          TurMotorway(43), TurNational(44), TurLocal(45),
                          UsaInterstateHighway(46), UsaUsHighway(47), UsaUsStateHighway(48), UsaInterstateBusinessLoop(49), UsaInterstateBusinessSpur(50), UsaInterstateBusinessRoad(51);

        private int value;

        RouteNumberSchemeType(int i) {
            value = i;
        }

        RouteNumberSchemeType(RouteNumberSchemeType type) {
            value = type.ToInt();
        }

        //Return integer that corresponds to enum value
        public int ToInt() {
            return value;
        }

        private static final RouteNumberSchemeType[] values = RouteNumberSchemeType.values();

        // Convert integer into RouteNumberSchemeType enum value, clamped to the valid range
        public static RouteNumberSchemeType FromInt(int i) {
            // For example, FromInt(60) gives UsaInterstateBusinessRoad and FromInt(-1) gives
            // Default.
            return values[Math.min(Math.max(i, 0), values.length - 1)];
        }
    }

    /**
     * Lifecycle callbacks for the control itself, registered with addControlEventListener.
     */
    public interface ControlEventListener {

        /*
         * Notifies the listener that control object is initialized and ready to use.
         * start() method must be called to request initialization of a control
         */
        public void onControlInitialized();

        /**
         * The error enum has three cases: UnknownError, NotEnoughSpace and ResourcesCorrupted.
         */
        public void onControlInitializationFailed(ControlInitializationError error);

        // notifies the listener that additional resources are being prepared
        public void onResourcesPreparationStarted();

        // notifies the listener that resources preparation has finished
        public void onResourcesPreparationFinished();

        /**
         * Callback with no argument; the listener must query any new values itself.
         */
        public void onSettingsUpdated();
    }

    /**
     * The speakNow flag is passed through on both start and finish.
     */
    public interface AudioEventListener {

        // Notifies the listener on guidance audio device enabling
        public void onStartPlaying(boolean speakNow);

        // Notifies the listener on guidance audio device disabling
        public void onFinishPlaying(boolean speakNow);
    }

    public interface RenderingCompletedListener {
        /**
         * The androidx WorkerThread annotation marks this callback as coming off the main thread,
         * so an implementation must post UI work back to the main thread itself.
         */
        @WorkerThread
        void onRenderingCompleted();
    }

    /**
     * Custom POI category changes, for example after importPoiCategories or removePoiCategories.
     */
    public interface PoiEventListener {

        /*
         * Notifies the listener when the dataset of custom Poi categories has been changed.
         */
        public void onPoiCategoriesUpdated();
    }

    /**
     * Turn-by-turn progress callbacks, registered with addOnRouteEventListener.
     */
    public interface OnRouteEventListener {
    	    	
    	/*
		 * Notifies the listener on direction update.
		 * @param currentDirection - current direction
		 * @param nextDirection - next direction
		 * @param remainingDistanceToNextDirectionMeters - distance remaining to next direction
		 * @param remainingTimeToNextDirectionSeconds - time remaining to next direction
		 */
		public void onDirectionUpdated(DirectionType  currentDirection, DirectionType  nextDirection,
			   					  	    int remainingDistanceToNextDirectionMeters, 
						  				int remainingTimeToNextDirectionSeconds, 
						  				int signsCount,
						  			    String streetName,
						  			    float speed, 
						  			    float heading, 
						  			    float altitude,
						  			    long roundueaboutExitIndex);
    	
        /**
         * The DirectionList received here is backed by native calls for size and element access.
         */
        public void onDirectionListCreated(DirectionList directionList);

        public void onArrivalPointReached(boolean isFinal);

        public void onWaypointPassed();

        public void onDemoRouteStarted();

        public void onDemoRouteFinished();

    }

    /**
     * Route calculation progress. Status and reason arrive as the RouteCalculationStatus and
     * RouteCalculationReason enums.
     */
    public interface RouteEventsListener {

        public void onRouteCalculationStarted(RouteCalculationReason calculationReason);

        public void onRouteCalculationStatusUpdated(RouteCalculationStatus status, RouteCalculationReason calculationReason, int routeStatNumber, boolean alternativeRoute, int[] waypointsIds);

        /**
         * Reports the route counts before and after a traffic reroute attempt along with whether
         * it succeeded.
         */
        public void onReroutingByTrafficSucceeded(boolean reroutingSucceeded, int oldRoutesCount, int newRoutesCount);

        public void onRouteCleared();
    }


    /**
     * The listener receives the Bitmap whose size is set with setTrafficJamOnRouteBitmapSize.
     */
    public interface TrafficJamOnRouteEventListener {

        /*
         * Called when the traffic jam bitmap of the route is updated.
         */
        public void onBitmapUpdated(Bitmap bitmap);
    }

    /**
     * HUD-state notifications, registered with addHudEventsListener.
     */
    public interface HudEventsListener {

        /*
         * Notifies the listener that rerouting state has changed
         * @param isReroutingEnabled - true if rerouting is active
         */
        public void onIsReroutingChanged(boolean IsReroutingEnabled);

        /*
         * Notifies the listener that iso3Code has changed
         */
        public void onCountryIso3CodeChanged(String iso3Code);

        /*
         * Notifies the listener that update info is available
         */
        public void onNavigationInfoUpdated();

        /*
         * If <b>isNightModeEnabled</b> is true notifies the listener to activate night mode
         * <br>If <b>isNightModeEnabled</b> is false notifies the listener to activate day mode
         * @param isNightModeEnabled - true if night mode needs to be activated, false otherwise
         */
        public void onIsNightModeChanged(boolean isNightModeEnabled);

        /*
         * Notifies the listener whether traffic should be drawn on the map
         * @param IsShowTrafficMapEnabled - true if traffic should be shown, otherwise false
         */
        public void onShouldDrawTrafficOnMapChanged(boolean IsShowTrafficMapEnabled);

        /*
         * If <b>IsSecondaryDisplayConnected</b> is true notifies the listener that the secondary display connected
         * @param IsSecondaryDisplayConnected - true if the secondary display connected, otherwise false
         */
        public void onIsSecondaryDisplayConnectedChanged(boolean IsSecondaryDisplayConnected);

        /*
         * Notifies the listener that gps enabled state has changed
         * @param IsGpsEnabled - true if gps enabled, otherwise false
         */
        public void onIsGpsEnabledChanged(boolean isGpsEnabled);
    }

    /**
     * Road classes with codes 0 to 5 equal to the ordinals.
     */
    public enum RoadClass {Undefined(0), Motorways(1), PrimaryARoads(2), SecondaryARoads(3), BRoads(4), Unclassified(5);

        private int value;

        RoadClass(RoadClass roadClass) {
            value = roadClass.ToInt();
        }

        RoadClass(int i) {
            value = i;
        }

        //Return integer that corresponds to enum value
        public int ToInt() {
            return value;
        }

        public static RoadClass FromInt(int i) {
            RoadClass[] arr = RoadClass.values();
            // Clamps: FromInt(9) gives Unclassified and a negative code gives Undefined.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * Road usage codes 0 to 3, equal to the ordinals.
     */
    public enum RoadUsage {Common(0), Ramp(1), Roundabout(2), Ferry(3);

        private int value;

        RoadUsage(RoadUsage roadUsage) {
            value = roadUsage.ToInt();
        }

        RoadUsage(int i) {
            value = i;
        }

        //Return integer that corresponds to enum value
        public int ToInt() {
            return value;
        }

        public static RoadUsage FromInt(int i) {
            RoadUsage[] arr = RoadUsage.values();
            // Clamps: FromInt(4) gives Ferry.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * Codes 0 to 9, equal to the ordinals. Returned by getRouteCalculationStatus and passed to
     * RouteEventsListener.
     */
    public enum RouteCalculationStatus {
        None(0), Started(1), Applied(2), ReadyToByApplied(3), Skipped(4), Failed_NoRouteFound(5),
        Failed_NoCurrentPosition(6), Failed_NoRoadNearWaypoint(7), Failed_ServerUnreachable(8), Canceled(9);
        private int value;

        RouteCalculationStatus(int i) {
            value = i;
        }

        public int ToInt() {
            return value;
        }

        /**
         * True for exactly the four Failed_ constants. Canceled and Skipped also end a calculation
         * but return false here.
         */
        public boolean isFailed() {
            return this == Failed_NoRouteFound || this == Failed_NoCurrentPosition ||
                    this == Failed_NoRoadNearWaypoint || this == Failed_ServerUnreachable;
        }

        public static RouteCalculationStatus FromInt(int i) {
            RouteCalculationStatus[] arr = RouteCalculationStatus.values();
            // Clamps: FromInt(12) gives Canceled and FromInt(-1) gives None.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * Result of the POI hit-test methods. The public nativePointer and size default to 0, and
     * GetPOI takes the pointer plus an index.
     */
    public static final class PoiItemsArray {
        public long nativePointer = 0;
        public int size = 0;

        @Override
        public native void finalize();

        private native Object GetPOI(long nativePointer, int index);
    }

    /**
     * Every accessor is native, so each getter call crosses into the engine instead of reading a
     * Java field.
     */
    public static final class PoiItem {
        public native String getId();

        public native String getName();

        public native MapCoord getLocation();

        public native int getPrimaryCategory();

        public native int[] getCategories();

        public native String getDescription();

        /**
         * Returns the Address value class, whose toString leaves out empty fields.
         */
        public native Address getAddress();

        public native boolean isAddressApproximate();

        public native String getAreaName();

        public native PoiItemPhoneNumber[] getPhoneNumbers();

        public native PoiItemUrl[] getUrls();

        public native PoiItemSpecialOffer getSpecialOffer();

        public native String getDisplayAddress();

        public native String[] getImageUrls();

        public native PoiItemComment[] getComments();

        public native PoiItemUrl[] getTrackingUrls();

        public native String getUserAvatarPath();

        public native boolean isMapReport();

        public native boolean isUser();

        @Override
        public native void finalize();

        private native int GetPoiType();

        private native int GetMapReportType();
    }

    /**
     * Phone entry built on NativePointerHolder with an initial pointer of 0L. Its type code is
     * read through the private getTypeInt.
     */
    public static final class PoiItemPhoneNumber extends NativePointerHolder {
        public native String getDescription();

        public native int getCountryCode();

        public native String getRegion();

        public native String getNationalNumber();

        public native String getFormattedNumber();

        @Override
        public native void destroy(long nativePointer);

        private native int getTypeInt();

        protected PoiItemPhoneNumber() {
            super(0L);
        }
    }

    /**
     * Phone kinds whose code is the ordinal: PHONE 0, FAX 1, MOBILE 2.
     */
    public enum PhoneType {PHONE, FAX, MOBILE;
        private static final PhoneType[] values = PhoneType.values();

        private static PhoneType fromInt(int value) {
            // Unlike the public FromInt converters, this does not clamp. A code outside 0 to 2
            // throws ArrayIndexOutOfBoundsException.
            return values[value];
        }

        private int toInt() {
            return ordinal();
        }
    }

    /**
     * URL entry with the same NativePointerHolder pattern, starting from a 0L pointer.
     */
    public static final class PoiItemUrl extends NativePointerHolder {
        public native String getDescription();

        public native String getDisplayText();

        public native String getUrl();

        public native boolean isMobile();

        @Override
        public native void destroy(long nativePointer);

        protected PoiItemUrl() {
            super(0L);
        }
    }

    /**
     * Special offer entry whose start and end times come back as plain ints from native code.
     */
    public static final class PoiItemSpecialOffer extends NativePointerHolder {
        public native String getTitle();

        public native String getUrl();

        public native int getStartTime();

        public native int getEndTime();

        public native String getMessage();

        @Override
        public native void destroy(long nativePointer);

        protected PoiItemSpecialOffer() {
            super(0L);
        }
    }

    /**
     * Comment entry, again starting from a 0L native pointer.
     */
    public static final class PoiItemComment extends NativePointerHolder {
        public native String getText();

        public native String getUserName();

        public native String getAvatarName();

        @Override
        public native void destroy(long nativePointer);

        protected PoiItemComment() {
            super(0L);
        }
    }

    /**
     * POI source and detail kinds, codes 0 to 11.
     */
    public enum PoiType {

        Point(0), Address(1), Postcode(2), PoiCompact(3), PoiComplete(4),
        Google(5), FoursquareCompact(6), FoursquareComplete(7), W3W(8), EventInfo(9), TripAdvisorCompact(10), TripAdvisorComplete(11);

        //Return integer that corresponds to enum value
        public int toInt() {
            // Returns the ordinal rather than the stored value. The two agree because the values
            // run 0 to 11 in declaration order.
            return this.ordinal();
        }

        private int value;

        PoiType(int i) {
            value = i;
        }

        public static PoiType FromInt(int i) {
            PoiType[] arr = PoiType.values();
            // Clamps: FromInt(15) gives TripAdvisorComplete.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }
    }

    /**
     * Mutable postal address with public string fields.
     */
    public static final class Address {
        /**
         * Every field starts as an empty string, because toString calls isEmpty on each one and
         * would throw NullPointerException on a null.
         */
        public Address() {
            country = "";
            county = "";
            city = "";
            adminHierarchy = "";
            street = "";
            roadNumber = "";
            houseNumber = "";
            postalCode = "";
        }

        public String country;
        public String county;
        public String city;
        public String adminHierarchy;
        public String street;
        public String roadNumber;
        public String houseNumber;
        public String postalCode;

        @Override
        public String toString() {
            // Appends only non-empty fields, each as " <label: value>".
            StringBuilder builder = new StringBuilder("Address[");
            if (!country.isEmpty()) {
                builder.append(" <country: ").append(country).append(">");
            }
            if (!county.isEmpty()) {
                builder.append(" <county: ").append(county).append(">");
            }
            if (!city.isEmpty()) {
                builder.append(" <city: ").append(city).append(">");
            }
            if (!street.isEmpty()) {
                builder.append(" <street: ").append(street).append(">");
            }
            if (!roadNumber.isEmpty()) {
                builder.append(" <road: ").append(roadNumber).append(">");
            }
            if (!houseNumber.isEmpty()) {
                builder.append(" <house: ").append(houseNumber).append(">");
            }
            if (!postalCode.isEmpty()) {
                builder.append(" <postcode: ").append(postalCode).append(">");
            }
            // adminHierarchy is printed last even though it is declared fourth.
            if (!adminHierarchy.isEmpty()) {
                builder.append(" <hierarchy: ").append(adminHierarchy).append(">");
            }
            // With every field empty the result is "Address[ ]". With only city "Paris" and
            // postcode "75001" set it is "Address[ <city: Paris> <postcode: 75001> ]".
            builder.append(" ]");
            return builder.toString();
        }
    }

    /**
     * Description of one route as returned by getRouteInfo, with public mutable fields.
     */
    public static final class RouteInfo {
        /**
         * Defaults: empty name, zero length and time, marker at (0, 0), no tolls and no traffic.
         */
        public RouteInfo() {
            name = "";
            length = 0;
            routeTime = 0;
            marker = new MapCoord();
            hasTollRoads = false;
            routeHasTraffic = false;
        }

        public double length;
        public String name;
        public float routeTime;
        public MapCoord marker;
        public boolean hasTollRoads;
        public boolean routeHasTraffic;
    }

    /**
     * Camera kinds with codes 0 to 5 equal to the ordinals. There is no ToInt, only the clamping
     * FromInt.
     */
    public enum SafetyCameraType {Unknown(0), Fixed(1), Mobile(2), Redlight(3), RedlightSpeed(4), Average(5);

        public static SafetyCameraType FromInt(int i) {
            SafetyCameraType[] arr = SafetyCameraType.values();
            // Clamps: FromInt(8) gives Average and FromInt(-1) gives Unknown.
            return arr[Math.min(Math.max(i, 0), arr.length - 1)];
        }

        private int value;

        SafetyCameraType(int i) {
            value = i;
        }
    }

}
