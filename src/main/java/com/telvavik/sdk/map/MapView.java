/*
 * A map display built on SurfaceView, which hands rendering, gestures and camera work to an
 * attached map manager and keeps its own copy of the settings. Each setter writes the value into a
 * MapViewState and passes it on to the manager only if one is attached. setMapManager and
 * onRestoreInstanceState replay that cached state through applyMapViewState, so settings made
 * before attachment or before a configuration change are not lost. Manager events arrive through
 * inner listener objects that setMapManager registers. Taps go first to clusters, then markers,
 * then POI listeners, then plain map listeners. The view stays transparent until the first
 * completed rendering and draws a watermark bitmap placed during onLayout.
 */
package com.telvavik.sdk.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.AbsSavedState;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.common.PlaceType;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

/**
 * UI element that displays the map
 *
 * <p>The map is visible and interact with it after {@link MapManager} is ready
 */
public final class MapView extends SurfaceView {
    /**
     * Copy-on-write lists let a callback add or remove listeners while the dispatch loops are
     * iterating, with no ConcurrentModificationException. Duplicates are allowed, so a listener
     * added twice is notified twice and needs two removals.
     */
    private final List<GeoObjectListener> geoObjectListeners = new CopyOnWriteArrayList<>();
    private final List<PlaceListener> poiListeners = new CopyOnWriteArrayList<>();
    private final List<MapTapListener> mapTapListeners = new CopyOnWriteArrayList<>();

    /**
     * Created once and returned by their getters. As inner classes they read mapManager on every
     * call, so they work with whichever manager is attached later.
     */
    private final CameraController cameraController = new CameraController();
    private final MapProjection mapProjection = new MapProjection();
    /**
     * These adapters are added to the manager in setMapManager and removed from the old manager
     * there. They are kept as fields so removal passes the same instances that were added.
     */
    private final MapControlEventListener mapControlEventListener = new MapControlEventListener();
    private final HudEventsListener hudEventsListener = new HudEventsListener();
    private final UserItemsOnMapEventListener userItemsOnMapEventListener =
            new UserItemsOnMapEventListener();
    /**
     * Registered with the manager only while cameraMovementListeners is non-empty.
     * addCameraMovementListener, removeCameraMovementListener and setMapManager keep that rule.
     */
    private final telvavik.internal.CameraMovementListener innerCameraMovementListener =
            new TelvaVikControlCameraMovementListener();
    private final RenderingCompletedListener renderingCompletedListener =
            new RenderingCompletedListener();
    private final List<MapView.CameraMovementListener> cameraMovementListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Press tracking: onMapPress records what lies under the finger and onMapRelease reports the
     * release and clears it. Zero means no marker is pressed, the same value the manager returns
     * when no marker is found.
     */
    private long currentlyPressedMarkerId = 0;
    private GeoMarkerCluster currentlyPressedCluster = null;

    /**
     * Settings that outlive any single manager. Setters write here, applyMapViewState replays the
     * values, and onSaveInstanceState copies them out. onRestoreInstanceState replaces the whole
     * object.
     */
    private MapViewState mapViewState = new MapViewState();
    /**
     * Null until setMapManager is called. The settings getters, the geo-object methods, the camera
     * controller and the projection all use it directly, so they need an attached manager or they
     * throw NullPointerException.
     */
    private MapManager.MapManagerPrivate mapManager;

    /**
     * Every constructor calls init after super, so the watermark and the saving setup are the same
     * whichever constructor inflation uses.
     */
    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Android calls onSaveInstanceState and onRestoreInstanceState on a view only when saving
        // is enabled and the view also has an id.
        setSaveEnabled(true);

        // Starts fully transparent. RenderingCompletedListener sets alpha to 1 after the manager
        // reports a completed rendering, and setMapManager(null) sets it back to 0.
        setAlpha(0.0f);

        try {
            // A missing asset becomes a RuntimeException thrown from the constructor, so the view
            // cannot be built without it. decodeStream can still return null for undecodable data,
            // and getWatermarkSize, onLayout and onDraw all check for null.
            InputStream is = getContext().getAssets().open("watermark_jio.png");
            watermark = BitmapFactory.decodeStream(is);
            // SurfaceView skips onDraw by default. Clearing that flag is what lets onDraw paint
            // the watermark.
            setWillNotDraw(false);
            is.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Getters ask the manager for the live value instead of reading mapViewState, so before
     * setMapManager they throw rather than return the cached setting.
     */
    public boolean isFollowGpsPosition() {
        return mapManager.isFollowGpsPosition();
    }

    /**
     * The pattern every setter below follows: cache first so applyMapViewState can replay the
     * value after attach or restore, then forward only when a manager is attached.
     */
    public void setFollowGpsPosition(boolean followGpsPosition) {
        mapViewState.followGpsPosition = followGpsPosition;
        if (mapManager != null) mapManager.setFollowGpsPosition(followGpsPosition);
    }

    public boolean isFollowGpsDirection() {
        return mapManager.isFollowGpsDirection();
    }

    public void setFollowGpsDirection(boolean followGpsDirection) {
        mapViewState.followGpsDirection = followGpsDirection;
        if (mapManager != null) mapManager.setFollowGpsDirection(followGpsDirection);
    }

    public boolean isGpsPositionShown() {
        return mapManager.isGpsPositionShown();
    }

    public void setGpsPositionShown(boolean gpsPositionShown) {
        mapViewState.gpsPositionShown = gpsPositionShown;
        if (mapManager != null) mapManager.setGpsPositionShown(gpsPositionShown);
    }

    public PointF getGpsPositionAnchorOnScreen() {
        return mapManager.getGpsPositionAnchorOnScreen();
    }

    /**
     * The same PointF instance is cached, so changing it after this call also changes what is
     * saved and replayed. MapViewState starts it at (0.5, 0.5).
     */
    public void setGpsPositionAnchorOnScreen(PointF gpsPositionAnchorOnScreen) {
        mapViewState.gpsPositionAnchorOnScreen = gpsPositionAnchorOnScreen;
        if (mapManager != null) mapManager.setGpsPositionAnchorOnScreen(gpsPositionAnchorOnScreen);
    }

    /**
     * The zoom limits are read-only here and are not part of the cached state.
     */
    public float getMinZoomLevel() {
        return mapManager.getMinZoomLevel();
    }

    public float getMaxZoomLevel() {
        return mapManager.getMaxZoomLevel();
    }

    public boolean isMapPanningGestureEnabled() {
        return mapManager.isMapPanningGestureEnabled();
    }

    public void setMapPanningGestureEnabled(boolean mapPanningGestureEnabled) {
        mapViewState.mapPanningGestureEnabled = mapPanningGestureEnabled;
        if (mapManager != null) mapManager.setMapPanningGestureEnabled(mapPanningGestureEnabled);
    }

    public boolean isMapRotationGestureEnabled() {
        return mapManager.isMapRotationGestureEnabled();
    }

    public void setMapRotationGestureEnabled(boolean mapRotationGestureEnabled) {
        mapViewState.mapRotationGestureEnabled = mapRotationGestureEnabled;
        if (mapManager != null) mapManager.setMapRotationGestureEnabled(mapRotationGestureEnabled);
    }

    public boolean isMapZoomGestureEnabled() {
        return mapManager.isMapZoomGestureEnabled();
    }

    public void setMapZoomGestureEnabled(boolean mapZoomGestureEnabled) {
        mapViewState.mapZoomGestureEnabled = mapZoomGestureEnabled;
        if (mapManager != null) mapManager.setMapZoomGestureEnabled(mapZoomGestureEnabled);
    }

    public boolean isMapTiltGestureEnabled() {
        return mapManager.isTiltGestureEnabled();
    }

    public void setMapTiltGestureEnabled(boolean mapTiltGestureEnabled) {
        mapViewState.mapTiltGestureEnabled = mapTiltGestureEnabled;
        if (mapManager != null) mapManager.setTiltGestureEnabled(mapTiltGestureEnabled);
    }

    public boolean isMapZoomOnTwoFingerTapEnabled() {
        return mapManager.isZoomOnTwoFingerTapEnabled();
    }

    public void setMapZoomOnTwoFingerTapEnabled(boolean mapZoomOnTwoFingerTapEnabled) {
        mapViewState.mapZoomOnTwoFingerTapEnabled = mapZoomOnTwoFingerTapEnabled;
        if (mapManager != null)
            mapManager.setZoomOnTwoFingerTapEnabled(mapZoomOnTwoFingerTapEnabled);
    }

    public boolean isMapZoomOnDoubleTapEnabled() {
        return mapManager.isZoomOnDoubleTapEnabled();
    }

    public void setMapZoomOnDoubleTapEnabled(boolean mapZoomOnDoubleTapEnabled) {
        mapViewState.mapZoomOnDoubleTapEnabled = mapZoomOnDoubleTapEnabled;
        if (mapManager != null)
            mapManager.setZoomOnDoubleTapEnabled(mapZoomOnDoubleTapEnabled);
    }

    public AutoZoomMode getAutoZoomMode() {
        return mapManager.getAutoZoomMode();
    }

    /**
     * MapViewState encodes only SPEED and DIRECTION when parcelled. Any other mode is written as
     * SPEED.
     */
    public void setAutoZoomMode(AutoZoomMode mode) {
        mapViewState.autoZoomMode = mode;
        if (mapManager != null) mapManager.setAutoZoomMode(mode);
    }

    public boolean isAutoZoomEnabled() {
        return mapManager.isAutoZoomEnabled();
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        mapViewState.autoZoomEnabled = autoZoomEnabled;
        if (mapManager != null) mapManager.setAutoZoomEnabled(autoZoomEnabled);
    }

    public float getMinAutoZoomLevel() {
        return mapManager.getMinAutoZoomLevel();
    }

    /**
     * The cache treats Float.MAX_VALUE as unset. Passing it here forwards it to the manager now,
     * but applyMapViewState will not replay it later.
     */
    public void setMinAutoZoomLevel(float autoZoomMinLevel) {
        mapViewState.minAutoZoomLevel = autoZoomMinLevel;
        if (mapManager != null) mapManager.setMinAutoZoomLevel(autoZoomMinLevel);
    }

    public float getMaxAutoZoomLevel() {
        return mapManager.getMaxAutoZoomLevel();
    }

    public void setMaxAutoZoomLevel(float autoZoomMaxLevel) {
        mapViewState.maxAutoZoomLevel = autoZoomMaxLevel;
        if (mapManager != null) mapManager.setMaxAutoZoomLevel(autoZoomMaxLevel);
    }

    public boolean isJamsShownOnMap() {
        return mapManager.getDrawTrafficOnMap();
    }

    /**
     * Traffic jams map to the manager's traffic-drawing flag.
     */
    public void setJamsShownOnMap(boolean jamsShownOnMap) {
        mapViewState.jamsShownOnMap = jamsShownOnMap;
        if (mapManager != null) mapManager.setDrawTrafficOnMap(jamsShownOnMap);
    }

    public boolean isPoiShownOnMap() {
        return mapManager.isDrawPoiOnMapEnabled();
    }

    public void setPoiShownOnMap(boolean poiShownOnMap) {
        mapViewState.poiShownOnMap = poiShownOnMap;
        if (mapManager != null) mapManager.setDrawPoiOnMapEnabled(poiShownOnMap);
    }

    public float getPoiScale() {
        return mapManager.getPoiScale();
    }

    public void setPoiScale(float poiScale) {
        mapViewState.poiScale = poiScale;
        if (mapManager != null) mapManager.setPoiScale(poiScale);
    }

    public boolean isUsersShownOnMap() {
        return mapManager.getDrawUsersOnMapEnabled();
    }

    public void setUsersShownOnMap(boolean usersShownOnMap) {
        mapViewState.usersShownOnMap = usersShownOnMap;
        if (mapManager != null) mapManager.setDrawUsersOnMapEnabled(usersShownOnMap);
    }

    public boolean isEventsShownOnMap() {
        return mapManager.getDrawEventsOnMapEnabled();
    }

    public void setEventsShownOnMap(boolean eventsShownOnMap) {
        mapViewState.eventsShownOnMap = eventsShownOnMap;
        if (mapManager != null) mapManager.setDrawEventsOnMapEnabled(eventsShownOnMap);
    }

    public boolean isSpeedCamerasShownOnMap() {
        return mapManager.getDrawSpeedCameraEnabled();
    }

    public void setSpeedCamerasShownOnMap(boolean speedCamerasShownOnMap) {
        mapViewState.speedCamerasShownOnMap = speedCamerasShownOnMap;
        if (mapManager != null) mapManager.setDrawSpeedCameraEnabled(speedCamerasShownOnMap);
    }

    /**
     * The scheme list and the current scheme come from the manager. Only the path passed to
     * loadMapScheme is cached.
     */
    public List<String> getAvailableMapSchemes() {
        return mapManager.getAvailableMapSchemes();
    }

    public String getCurrentMapScheme() {
        return mapManager.getCurrentMapScheme();
    }

    public void loadMapScheme(String mapSchemePath) {
        // The cached path is loaded again by applyMapViewState on every attach and every restore.
        mapViewState.currentMapScheme = mapSchemePath;
        if (mapManager != null) mapManager.loadMapScheme(mapSchemePath);
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    public DirectionArrowStyle getDirectionArrowStyle() {
        return mapManager.getDirectionArrowStyle();
    }

    public void setDirectionArrowStyle(DirectionArrowStyle style) {
        mapViewState.directionArrowStyle = style;
        if (mapManager != null) mapManager.setDirectionArrowStyle(style);
    }

    /**
     * Read-only and not cached.
     */
    public int getDetailLevel() {
        return mapManager.getMapDetailLevel();
    }

    public MapProjection getProjection() {
        return mapProjection;
    }

    /**
     * These listeners hear a single or long tap only when it hits no multi-item cluster, no marker
     * with a GeoObject and no POI. A double tap is checked only against POIs.
     */
    public void addMapTapListener(MapTapListener listener) {
        mapTapListeners.add(listener);
    }

    public void removeMapTapListener(MapTapListener listener) {
        mapTapListeners.remove(listener);
    }

    /**
     * Receives press, release, click, long-press and change events for markers and for clusters
     * holding more than one item.
     */
    public void addGeoObjectListener(GeoObjectListener listener) {
        geoObjectListeners.add(listener);
    }

    public void removeGeoObjectListener(GeoObjectListener listener) {
        geoObjectListeners.remove(listener);
    }

    public void addGeoObject(GeoObject object) {
        // Objects already on the map are skipped, so repeated calls do nothing. The object
        // receives the currently attached manager, which is null before setMapManager.
        if (!object.isAddedToMap()) {
            object.addToMap(mapManager);
        }
    }

    public void addGeoObjects(List<GeoObject> list) {
        for (GeoObject geoObject : list) {
            addGeoObject(geoObject);
        }
    }

    public void removeGeoObject(GeoObject object) {
        // Removal is left entirely to the object. The view does no bookkeeping of its own.
        object.removeFromMap();
    }

    public void removeGeoObjects(List<GeoObject> list) {
        for (GeoObject geoObject : list) {
            removeGeoObject(geoObject);
        }
    }

    public void removeAllGeoObjects() {
        // Clears through the manager in one call instead of removing each GeoObject.
        mapManager.deleteAllItemsOnMap();
    }

    public GeoMarkerClusterManager createMarkerClusterManager() {
        // Each call returns a new cluster manager built on the manager attached at this moment.
        return new GeoMarkerClusterManager(mapManager);
    }

    private List<Place> getPoiAtPointOnScreen(Point point) {
        // The manager returns places of every type at the point, and only POI entries are kept. An
        // empty result makes handleTap report the tap as unhandled.
        List<Place> placesAround = mapManager.getPlacesAtPointOnScreen(point);
        List<Place> result = new ArrayList<>();
        for (Place place : placesAround) {
            if (place.getType() == PlaceType.POI) result.add(place);
        }
        return result;
    }

    /**
     * When a tap lands on at least one POI, these listeners consume it and map tap listeners get
     * nothing.
     */
    public void addPoiListener(PlaceListener listener) {
        poiListeners.add(listener);
    }

    public void removePoiListener(PlaceListener listener) {
        poiListeners.remove(listener);
    }

    /**
     * Loads detailed data for provided POI
     *
     * <p>Data will be returned in callback {@link PlaceDetailsCallback#onFinished}
     */
    public void loadPlaceDetails(Place place, PlaceDetailsCallback cb) {
        // The result arrives through cb.onFinished, whose integer status is converted by
        // PlaceDetailsStatus.fromInt.
        mapManager.loadPlaceDetails(place, cb);
    }

    /**
     * Decoded once in init and held at bitmap pixel size. It is null only if decoding failed.
     */
    private Bitmap watermark;

    /**
     * Reports raw bitmap pixels, not the drawn size. With density 2, a 100x40 bitmap reports
     * 100x40 but is drawn at 200x80.
     */
    public Size getWatermarkSize() {
        return watermark != null
                ? new Size(watermark.getWidth(), watermark.getHeight())
                : new Size(0, 0);
    }

    /**
     * Centred on watermarkPositionOffset and measured from the anchor point. It stays empty until
     * onLayout runs with changed=true, so nothing is drawn before the first layout.
     */
    private RectF watermarkRect = new RectF();
    /**
     * The anchor is a fraction of the view's width and height, because onDraw multiplies it by
     * them. The default (0, 1) is the bottom-left corner.
     */
    private PointF watermarkAnchorPoint = new PointF(0, 1);
    private Point watermarkPositionOffset = new Point();
    private float watermarkScaledWidth = 0;
    private float watermarkScaledHeight = 0;

    /**
     * Takes effect on the next draw, since onDraw reads this field each time. The same PointF is
     * cached for saving.
     */
    public void setWatermarkAnchorPoint(PointF anchorPoint) {
        watermarkAnchorPoint = anchorPoint;
        mapViewState.watermarkAnchorPoint = anchorPoint;
    }

    public PointF getWatermarkAnchorPoint() {
        return watermarkAnchorPoint;
    }

    public void setWatermarkPositionOffset(Point positionOffset) {
        // Converts dp to pixels with the density, truncating toward zero. Density 2.5 and (10, -5)
        // give (25, -12). The Point is updated in place, and mapViewState holds the same instance.
        // The watermark moves only when onLayout next rebuilds watermarkRect after a bounds
        // change. A result of (0, 0) is replaced there by the default margins.
        float displayDensity = getResources().getDisplayMetrics().density;
        watermarkPositionOffset.set(
                (int) (positionOffset.x * displayDensity),
                (int) (positionOffset.y * displayDensity));
        mapViewState.watermarkPositionOffset = watermarkPositionOffset;
    }

    public Point getWatermarkPositionOffset() {
        // Returns the live pixel Point. Changing it changes the next rectangle onLayout builds.
        return watermarkPositionOffset;
    }

    /**
     * Rebuilds the watermark geometry only when the bounds changed. Worked case: density 2 and a
     * 100x40 bitmap give a scaled size of 200x80. The default offset is (100+16, -(40+8)) = (116,
     * -48), so the rectangle is (16, -88, 216, -8). With anchor (0, 1) the image sits 16 px from
     * the left edge and 8 px above the bottom.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && watermark != null) {
            float displayDensity = getResources().getDisplayMetrics().density;
            watermarkScaledWidth = watermark.getWidth() * displayDensity;
            watermarkScaledHeight = watermark.getHeight() * displayDensity;

            // A zero offset counts as not set, so default margins of 8 dp across and 4 dp below
            // are written into the field itself. A later changed layout then keeps them.
            if (watermarkPositionOffset.x == 0 && watermarkPositionOffset.y == 0) {
                float defaultWatermarkMarginHorizontal = displayDensity * 8;
                float defaultWatermarkMarginBottom = displayDensity * 4;
                watermarkPositionOffset.set(
                        (int) (watermarkScaledWidth / 2 + defaultWatermarkMarginHorizontal),
                        -(int) (watermarkScaledHeight / 2 + defaultWatermarkMarginBottom));
            }

            watermarkRect.set(
                    watermarkPositionOffset.x - watermarkScaledWidth / 2,
                    watermarkPositionOffset.y - watermarkScaledHeight / 2,
                    watermarkPositionOffset.x + watermarkScaledWidth / 2,
                    watermarkPositionOffset.y + watermarkScaledHeight / 2);
        }
    }

    /**
     * Moves the canvas origin to the anchor point (the fractions times the current size) and
     * stretches the bitmap into watermarkRect. Drawing is skipped while the rectangle is empty.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (watermark != null && !watermarkRect.isEmpty()) {
            canvas.translate(
                    watermarkAnchorPoint.x * getWidth(), watermarkAnchorPoint.y * getHeight());
            canvas.drawBitmap(watermark, null, watermarkRect, null);
        }
    }

    /**
     * Cluster events carry the GeoMarkerCluster itself as the GeoObject. Marker events carry the
     * object found by id. onGeoObjectChanged comes from the manager's item-changed callback.
     */
    public interface GeoObjectListener {
        void onGeoObjectPress(GeoObject geoObject);

        void onGeoObjectRelease(GeoObject geoObject);

        void onGeoObjectClick(GeoObject geoObject);

        void onGeoObjectLongPress(GeoObject geoObject);

        void onGeoObjectChanged(GeoObject geoObject);
    }

    /**
     * fromInt maps raw integer codes by ordinal, so reordering or inserting constants changes
     * which code means which status.
     */
    public enum PlaceDetailsStatus {
        /** Data successfully retrieved */
        Success,
        /**
         * Failed to obtain data. There are no rights on the requested point
         */
        Unauthorized,
        /**
         * Failed to obtain data. Perhaps, because there is no Internet connection or no connection
         * with server
         */
        NetworkError,
        /** Failed to obtain data. Server returned an error */
        ServerError,
        /** Failed to obtain data. Possible reason - incorrect parameters of method call */
        UnknownError;

        /**
         * values() builds a new array on every call. Caching it once keeps fromInt from
         * allocating.
         */
        private static final MapView.PlaceDetailsStatus[] VALUES =
                MapView.PlaceDetailsStatus.values();

        /**
         * Indexes by ordinal: 2 gives NetworkError. 5 or -1 throws IllegalArgumentException with
         * the number as the message, because the array index exception is caught and rethrown.
         */
        public static PlaceDetailsStatus fromInt(int input) {
            try {
                return VALUES[input];
            } catch (IndexOutOfBoundsException e) {
                throw new IllegalArgumentException(String.valueOf(input));
            }
        }
    }

    /**
     * Called only with a non-empty list of POI-type places. Every listener receives the same list
     * instance.
     */
    public interface PlaceListener {
        void onSingleTap(List<Place> places);

        void onDoubleTap(List<Place> places);

        void onLongTap(List<Place> places);
    }

    /**
     * The screen point is converted to map coordinates separately for each listener, through the
     * projection.
     */
    public interface MapTapListener {
        void onSingleTap(MapCoordinates mapCoordinates);

        void onDoubleTap(MapCoordinates mapCoordinates);

        void onLongTap(MapCoordinates mapCoordinates);
    }

    /**
     * The reason is built from the manager's integer code by CameraMovementReason.fromInt.
     */
    public interface CameraMovementListener {
        /**
         * This method is called when the camera has moved and come to a complete stop
         *
         * @param reason specifies the reason for the camera movement
         */
        void onCameraMoved(CameraMovementReason reason);
    }

    /**
     * Callback for waiting the end of camera animation
     */
    public interface CameraAnimationListener {
        void onAnimationEnded(boolean finished);
    }

    /**
     * The class controls the position of the map camera
     */
    public final class CameraController {
        /**
         * Default animation duration
         */
        public static final float DEFAULT_ANIMATION_DURATION = 0.5f;

        /**
         * Private, so only MapView creates its one controller.
         */
        private CameraController() {}

        public CameraPosition getCameraPosition() {
            return mapManager.getCameraPosition();
        }

        /**
         * This method calculate camera position for covering enclosed area
         *
         * Method calculates camera position that would cover provided area, restricted by listed paddings
         *
         * @param area                Area need to be covered
         * @param paddingHorizontal   Horizontal factor for padding for shrinking needed area
         * @param paddingVertical     Vertical factor for padding for shrinking needed area
         */
        public CameraPosition getCameraPositionForMapRectangle(
                MapRectangle area, float paddingHorizontal, float paddingVertical) {
            // Delegates with no viewport and Float.MAX_VALUE as the zoom limit.
            return getCameraPositionForMapRectangle(
                    area, paddingHorizontal, paddingVertical, null, Float.MAX_VALUE);
        }

        /**
         * This method calculate camera position for covering enclosed area
         *
         * Method calculates camera position that would cover provided area, restricted by listed paddings
         *
         * @param area                Area need to be covered
         * @param paddingHorizontal   Horizontal factor for padding for shrinking needed area
         * @param paddingVertical     Vertical factor for padding for shrinking needed area
         * @param availableViewport   Part of the viewport without UI elements
         * @param maxZoom             Max allowed zoom
         * @return                    geo-area to camera position conversion result
         */
        public CameraPosition getCameraPositionForMapRectangle(
                MapRectangle area,
                float paddingHorizontal,
                float paddingVertical,
                final @Nullable Rect availableViewport,
                float maxZoom) {
            return mapManager.getCameraPositionForMapRectangle(
                    area, paddingHorizontal, paddingVertical, availableViewport, maxZoom);
        }

        /**
         * This method calculate geo-area by the position of map camera
         *
         * @param cameraPosition      Camera view parameters
         * @return                    geo-area visible in the whole view from this camera position
         */
        public MapRectangle getMapRectangleForCameraPosition(CameraPosition cameraPosition) {
            // The viewport is always the whole view, from (0, 0) to the current width and height.
            // Before layout both are zero.
            return mapManager.getMapRectangleForCameraPosition(cameraPosition, new Rect(0, 0, getWidth(), getHeight()));
        }

        /**
         * Sets the camera sharply in the specified position
         */
        public void moveCamera(CameraPosition position) {
            mapManager.moveCamera(position);
        }

        /**
         * Animates the camera to the specified position
         */
        public void animateCamera(CameraPosition position) {
            // Uses the 0.5 default duration and no completion listener.
            animateCamera(position, DEFAULT_ANIMATION_DURATION, null);
        }

        /**
         * Animates the camera to the specified position
         */
        public void animateCamera(CameraPosition position, @Nullable CameraAnimationListener cameraAnimationListener) {
            animateCamera(position, DEFAULT_ANIMATION_DURATION, cameraAnimationListener);
        }

        /**
         * Animates the camera to the specified position
         *
         * @param duration Duration of animation
         */
        public void animateCamera(CameraPosition cameraPosition, float duration, CameraAnimationListener cameraAnimationListener) {
            mapManager.animateCamera(cameraPosition, duration, cameraAnimationListener);
        }

        /**
         * Stops camera animation
         */
        public void stopAnimation() {
            mapManager.stopCameraAnimation();
        }


        /**
         * Adds a listener that will be called when the camera stops moving
         */
        public void addCameraMovementListener(CameraMovementListener listener) {
            // Routes to MapView's private methods, which keep the internal manager listener
            // registered only while public listeners exist.
            MapView.this.addCameraMovementListener(listener);
        }

        /**
         * Removes a listener that will be called when the camera stops moving
         */
        public void removeCameraMovementListener(CameraMovementListener listener) {
            MapView.this.removeCameraMovementListener(listener);
        }
    }

    /**
     * The class converts between points on screen and coordinates on map
     */
    public class MapProjection {

        /**
         * This method transform point on screen to coordinates on map
         *
         * @param point     Point on screen
         * @return          geo-location
         */
        public MapCoordinates mapCoordinatesFromScreenPosition(Point point) {
            // Both conversions are done by the manager, so an attached manager is required.
            return mapManager.screenPointToMapCoord(point);
        }

        /**
         * This method transform coordinates on map to point on screen
         *
         * @param mapCoordinates  geo-location
         * @return                point on screen
         */
        public Point screenPositionFromMapCoordinates(MapCoordinates mapCoordinates) {
            return mapManager.mapCoordToScreenPoint(mapCoordinates);
        }

    }

    /**
     * Lets tryClusterAction call any one GeoObjectListener method, given as a method reference, on
     * every listener.
     */
    public interface ClusterRunnable {
        void run(GeoObjectListener listener, GeoMarkerCluster cluster);
    }

    /**
     * Receives touch and movement events from the manager. Single taps and long presses go, in
     * priority order, to a multi-item cluster, then a marker with a GeoObject, then POIs, then
     * plain map listeners. The first match ends dispatch.
     */
    public class MapControlEventListener implements TelvaVikControl.MapControlEventListener {
        private MapControlEventListener() {}

        public void onSingleTapOnMap(Point point) {
            // A cluster with more than one item consumes the tap, so the markers inside it are not
            // reported one by one.
            if (tryClusterAction(point, GeoObjectListener::onGeoObjectClick)) return;

            // Zero means no marker. An id with no registered GeoObject falls through to the POI
            // and map listeners.
            long markerId = mapManager.getMarkerIdAtScreenPosition(point, true);
            if(markerId != 0) {
                GeoObject geoObject = mapManager.getGeoObjectById(markerId);
                if (geoObject != null) {
                    for (GeoObjectListener listener : geoObjectListeners)
                        listener.onGeoObjectClick(geoObject);
                    return;
                }
            }

            // POI listeners get the next chance. Plain map tap listeners run only when handleTap
            // returns false.
            if (poiListenerHelper.onSingleTapOnMap(point)) return;
            for (MapTapListener listener : mapTapListeners)
                listener.onSingleTap(getProjection().mapCoordinatesFromScreenPosition(point));
        }

        public void onDoubleTapOnMap(Point point) {
            // Double taps skip the cluster and marker checks.
            if (poiListenerHelper.onDoubleTapOnMap(point)) return;
            for (MapTapListener listener : mapTapListeners)
                listener.onDoubleTap(getProjection().mapCoordinatesFromScreenPosition(point));
        }

        public void onLongPressOnMap(Point point) {
            if (tryClusterAction(point, GeoObjectListener::onGeoObjectLongPress)) return;

            long markerId = mapManager.getMarkerIdAtScreenPosition(point, true);
            if(markerId != 0) {
                GeoObject geoObject = mapManager.getGeoObjectById(markerId);
                if (geoObject != null) {
                    for (GeoObjectListener listener : geoObjectListeners)
                        listener.onGeoObjectLongPress(geoObject);
                    return;
                }
            }

            if (poiListenerHelper.onLongPressOnMap(point)) return;
            for (MapTapListener listener : mapTapListeners)
                listener.onLongTap(getProjection().mapCoordinatesFromScreenPosition(point));
        }

        /**
         * These progress callbacks do nothing. Camera stops reach listeners through
         * TelvaVikControlCameraMovementListener instead.
         */
        public void onMovingStarted() {}

        public void onMovingIteration(TelvaVikControl.MapCoord mapCoord) {}

        public void onMovingStopped(TelvaVikControl.MapCoord mapCoord) {}

        public void onRotatingStarted() {}

        public void onRotatingIteration(float degree) {}

        public void onRotatingStopped(float degree) {}

        public void onZoomingStarted() {}

        public void onZoomingIteration(float level) {}

        public void onZoomingStopped(float level) {}

        public void onSnappingChanged(boolean snappedToRoad) {}

        public void onGpsPositionReceived(Location location, TelvaVikControl.MapCoord extrapolatedPosition) {}

        public void onPoiSelected(TelvaVikControl.PoiItem item) {}

        public void onExtrapolatedPositionChanged(TelvaVikControl.MapCoord mapCoord) {}

        public void onMapPress(Point point) {
            // Overwritten on every press: with the multi-item cluster under the finger, or with
            // null.
            currentlyPressedCluster = getClusterWithMultipleItems(point);
            if (currentlyPressedCluster != null) {
                for (GeoObjectListener listener : geoObjectListeners)
                    listener.onGeoObjectPress(currentlyPressedCluster);
                return;
            }

            // The id is stored even when no GeoObject matches, and release looks the object up
            // again from it.
            currentlyPressedMarkerId = mapManager.getMarkerIdAtScreenPosition(point, true);
            if (currentlyPressedMarkerId != 0) {
                GeoObject geoObject = mapManager.getGeoObjectById(currentlyPressedMarkerId);
                if (geoObject != null) {
                    for (GeoObjectListener listener : geoObjectListeners)
                        listener.onGeoObjectPress(geoObject);
                }
            }
        }

        public void onMapRelease(Point point) {
            // Release is reported to whatever the press recorded, and both fields are reset. The
            // marker is looked up again by id, so an object removed between press and release gets
            // no release event.
            if (currentlyPressedCluster != null) {
                for (GeoObjectListener listener : geoObjectListeners)
                    listener.onGeoObjectRelease(currentlyPressedCluster);
                currentlyPressedCluster = null;
            }

            if (currentlyPressedMarkerId != 0) {
                GeoObject geoObject = mapManager.getGeoObjectById(currentlyPressedMarkerId);
                if (geoObject != null) {
                    for (GeoObjectListener listener : geoObjectListeners)
                        listener.onGeoObjectRelease(geoObject);
                }
                currentlyPressedMarkerId = 0;
            }
        }

        /**
         * Returns true when a cluster took the event, which tells the caller to stop dispatching.
         */
        private boolean tryClusterAction(Point point, ClusterRunnable fn) {
            GeoMarkerCluster cluster = getClusterWithMultipleItems(point);
            if (cluster != null) {
                for (GeoObjectListener listener : geoObjectListeners) fn.run(listener, cluster);
                return true;
            }
            return false;
        }

        @Nullable
        private GeoMarkerCluster getClusterWithMultipleItems(Point point) {
            for (GeoMarkerCluster cluster : mapManager.getClustersAtPointOnScreen(point)) {
                if (cluster.getItemCount() > 1) return cluster;
            }
            return null;
        }
    }


    /**
     * Every method is empty. The object is registered with the manager, but no HUD change affects
     * this view.
     */
    public class HudEventsListener implements TelvaVikControl.HudEventsListener {
        private HudEventsListener() {}

        public void onCountryIso3CodeChanged(String countryIsoCode) {}

        public void onNavigationInfoUpdated() {}

        public void onShouldDrawTrafficOnMapChanged(boolean shouldDraw) {}

        public void onIsReroutingChanged(boolean isRerouting) {}

        public void onIsNightModeChanged(boolean isNightMode) {}

        public void onIsSecondaryDisplayConnectedChanged(boolean connected) {}

        public void onIsGpsEnabledChanged(boolean isEnabled) {}
    }

    public class UserItemsOnMapEventListener
            implements TelvaVikControl.UserItemsOnMapEventListener {
        private UserItemsOnMapEventListener() {}

        public void onUserItemChanged(long itemId) {
            // Ids with no registered GeoObject are ignored.
            GeoObject geoObject = mapManager.getGeoObjectById(itemId);
            if (geoObject != null) {
                for (GeoObjectListener listener : geoObjectListeners)
                    listener.onGeoObjectChanged(geoObject);
            }
        }
    }

    /**
     * Lets handleTap call one chosen PlaceListener method, given as a method reference.
     */
    public interface PoiListenerCallback {
        void call(PlaceListener listener, List<Place> poiList);
    }

    public class TelvaVikControlCameraMovementListener implements telvavik.internal.CameraMovementListener {
        private TelvaVikControlCameraMovementListener() {}

        /**
         * Caches the camera position so it can be saved and replayed. This listener is registered
         * only while camera listeners exist, so with none registered the saved camera position is
         * not updated.
         */
        public void onMapCameraMoved(int reason) {
            if (mapManager != null) {
                mapViewState.cameraPosition = mapManager.getCameraPosition();
            }
            for (CameraMovementListener listener : cameraMovementListeners) {
                listener.onCameraMoved(CameraMovementReason.fromInt(reason));
            }
        }
    }

    /**
     * Used only by MapControlEventListener to try POI listeners before plain map listeners.
     */
    private final PoiListenerHelper poiListenerHelper = new PoiListenerHelper();

    public class PoiListenerHelper {
        private PoiListenerHelper() {}

        public boolean onSingleTapOnMap(Point point) {
            return handleTap(point, PlaceListener::onSingleTap);
        }

        public boolean onDoubleTapOnMap(Point point) {
            return handleTap(point, PlaceListener::onDoubleTap);
        }

        public boolean onLongPressOnMap(Point point) {
            return handleTap(point, PlaceListener::onLongTap);
        }

        /**
         * With no POI listeners it returns false without asking the manager, so the tap reaches
         * map listeners. With listeners but no POI under the point it also returns false.
         * Otherwise it notifies all of them and returns true.
         */
        private boolean handleTap(Point point, MapView.PoiListenerCallback fn) {
            if (poiListeners.isEmpty()) return false;
            List<Place> poiList = getPoiAtPointOnScreen(point);
            if (poiList.isEmpty()) return false;
            for (PlaceListener listener : poiListeners) fn.call(listener, poiList);
            return true;
        }
    }

    public class RenderingCompletedListener implements TelvaVikControl.RenderingCompletedListener {
        private RenderingCompletedListener() {}

        /**
         * Unregisters itself so the fade-in happens once per attach. setMapManager registers it
         * again for a new manager. post queues setAlpha on the view's UI thread.
         */
        public void onRenderingCompleted() {
            if (mapManager != null)
                mapManager.removeRenderingCompletedListener(renderingCompletedListener);
            MapView.this.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            MapView.this.setAlpha(1.0f);
                        }
                    });
        }
    }

    /**
     * Serves as both the live settings cache and the saved instance state. The defaults match the
     * view's initial settings.
     */
    public static class MapViewState extends View.BaseSavedState {
        boolean followGpsPosition = true;
        boolean followGpsDirection = true;
        boolean gpsPositionShown = true;
        PointF gpsPositionAnchorOnScreen = new PointF(0.5f, 0.5f);

        boolean mapPanningGestureEnabled = true;
        boolean mapRotationGestureEnabled = true;
        boolean mapZoomGestureEnabled = true;
        boolean mapTiltGestureEnabled = true;
        boolean mapZoomOnTwoFingerTapEnabled = true;
        boolean mapZoomOnDoubleTapEnabled = true;

        AutoZoomMode autoZoomMode = AutoZoomMode.SPEED;
        boolean autoZoomEnabled = true;

        /**
         * Float.MAX_VALUE means unset. applyMapViewState skips these so the manager keeps its own
         * levels.
         */
        float minAutoZoomLevel = Float.MAX_VALUE;
        float maxAutoZoomLevel = Float.MAX_VALUE;
        boolean jamsShownOnMap = true;
        boolean poiShownOnMap = true;
        float poiScale = 1.0f;
        boolean usersShownOnMap = true;
        boolean eventsShownOnMap = true;
        boolean speedCamerasShownOnMap = true;
        /**
         * Null means unset, and applyMapViewState skips these fields.
         */
        String currentMapScheme;
        DirectionArrowStyle directionArrowStyle;
        CameraPosition cameraPosition;

        PointF watermarkAnchorPoint = null;
        Point watermarkPositionOffset = null;

        /**
         * Used for the live cache, which has no superclass view state to carry.
         */
        public MapViewState() {
            super(AbsSavedState.EMPTY_STATE);
        }

        public MapViewState(Parcel source) {
            // The fields must be read in exactly the order writeToParcel writes them. Any change
            // to one method must be mirrored in the other.
            super(source);

            followGpsPosition = source.readByte() != 0;
            followGpsDirection = source.readByte() != 0;
            gpsPositionShown = source.readByte() != 0;
            gpsPositionAnchorOnScreen = source.readParcelable(PointF.class.getClassLoader());
            mapPanningGestureEnabled = source.readByte() != 0;
            mapRotationGestureEnabled = source.readByte() != 0;
            mapZoomGestureEnabled = source.readByte() != 0;
            mapTiltGestureEnabled = source.readByte() != 0;
            mapZoomOnTwoFingerTapEnabled = source.readByte() != 0;
            mapZoomOnDoubleTapEnabled = source.readByte() != 0;
            autoZoomEnabled = source.readByte() != 0;

            // 0 is SPEED and 1 is DIRECTION. Any other value leaves the SPEED default.
            switch (source.readInt()) {
                case 0:
                    autoZoomMode = AutoZoomMode.SPEED;
                    break;
                case 1:
                    autoZoomMode = AutoZoomMode.DIRECTION;
                    break;
            }

            minAutoZoomLevel = source.readFloat();
            maxAutoZoomLevel = source.readFloat();
            jamsShownOnMap = source.readByte() != 0;
            poiShownOnMap = source.readByte() != 0;
            poiScale = source.readFloat();
            usersShownOnMap = source.readByte() != 0;
            eventsShownOnMap = source.readByte() != 0;
            speedCamerasShownOnMap = source.readByte() != 0;
            currentMapScheme = source.readString();
            directionArrowStyle = source.readParcelable(DirectionArrowStyle.class.getClassLoader());
            cameraPosition = source.readParcelable(CameraPosition.class.getClassLoader());
            watermarkAnchorPoint = source.readParcelable(PointF.class.getClassLoader());
            watermarkPositionOffset = source.readParcelable(Point.class.getClassLoader());
        }

        /**
         * Used by onSaveInstanceState to wrap the superclass state.
         */
        public MapViewState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeByte((byte) (followGpsPosition ? 1 : 0));
            out.writeByte((byte) (followGpsDirection ? 1 : 0));
            out.writeByte((byte) (gpsPositionShown ? 1 : 0));
            out.writeParcelable(gpsPositionAnchorOnScreen, flags);
            out.writeByte((byte) (mapPanningGestureEnabled ? 1 : 0));
            out.writeByte((byte) (mapRotationGestureEnabled ? 1 : 0));
            out.writeByte((byte) (mapZoomGestureEnabled ? 1 : 0));
            out.writeByte((byte) (mapTiltGestureEnabled ? 1 : 0));
            out.writeByte((byte) (mapZoomOnTwoFingerTapEnabled ? 1 : 0));
            out.writeByte((byte) (mapZoomOnDoubleTapEnabled ? 1 : 0));
            out.writeByte((byte) (autoZoomEnabled ? 1 : 0));

            // Any mode other than DIRECTION is written as 0 and restores as SPEED.
            int autoZoomModeValue = 0;
            switch (autoZoomMode) {
                case SPEED:
                    autoZoomModeValue = 0;
                    break;
                case DIRECTION:
                    autoZoomModeValue = 1;
                    break;
            }
            out.writeInt(autoZoomModeValue);

            out.writeFloat(minAutoZoomLevel);
            out.writeFloat(maxAutoZoomLevel);
            out.writeByte((byte) (jamsShownOnMap ? 1 : 0));
            out.writeByte((byte) (poiShownOnMap ? 1 : 0));
            out.writeFloat(poiScale);
            out.writeByte((byte) (usersShownOnMap ? 1 : 0));
            out.writeByte((byte) (eventsShownOnMap ? 1 : 0));
            out.writeByte((byte) (speedCamerasShownOnMap ? 1 : 0));
            out.writeString(currentMapScheme);
            out.writeParcelable(directionArrowStyle, flags);
            out.writeParcelable(cameraPosition, flags);
            out.writeParcelable(watermarkAnchorPoint, flags);
            out.writeParcelable(watermarkPositionOffset, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses CREATOR to rebuild the state from a Parcel through the Parcel constructor.
         */
        public static final Parcelable.Creator<MapViewState> CREATOR =
                new Parcelable.Creator<MapViewState>() {
                    @Override
                    public MapViewState createFromParcel(Parcel in) {
                        return new MapViewState(in);
                    }

                    @Override
                    public MapViewState[] newArray(int size) {
                        return new MapViewState[size];
                    }
                };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The live cache was built on EMPTY_STATE, so a new object wraps the real superclass state
        // and the fields are copied across one by one. A new setting must be added here, in both
        // parcel methods and in applyMapViewState.
        Parcelable superState = super.onSaveInstanceState();
        MapViewState ss = new MapViewState(superState);

        ss.followGpsPosition = mapViewState.followGpsPosition;
        ss.followGpsDirection = mapViewState.followGpsDirection;
        ss.gpsPositionShown = mapViewState.gpsPositionShown;
        ss.gpsPositionAnchorOnScreen = mapViewState.gpsPositionAnchorOnScreen;
        ss.mapPanningGestureEnabled = mapViewState.mapPanningGestureEnabled;
        ss.mapRotationGestureEnabled = mapViewState.mapRotationGestureEnabled;
        ss.mapZoomGestureEnabled = mapViewState.mapZoomGestureEnabled;
        ss.mapTiltGestureEnabled = mapViewState.mapTiltGestureEnabled;
        ss.mapZoomOnTwoFingerTapEnabled = mapViewState.mapZoomOnTwoFingerTapEnabled;
        ss.mapZoomOnDoubleTapEnabled = mapViewState.mapZoomOnDoubleTapEnabled;
        ss.autoZoomMode = mapViewState.autoZoomMode;
        ss.autoZoomEnabled = mapViewState.autoZoomEnabled;
        ss.minAutoZoomLevel = mapViewState.minAutoZoomLevel;
        ss.maxAutoZoomLevel = mapViewState.maxAutoZoomLevel;
        ss.jamsShownOnMap = mapViewState.jamsShownOnMap;
        ss.poiShownOnMap = mapViewState.poiShownOnMap;
        ss.poiScale = mapViewState.poiScale;
        ss.usersShownOnMap = mapViewState.usersShownOnMap;
        ss.eventsShownOnMap = mapViewState.eventsShownOnMap;
        ss.speedCamerasShownOnMap = mapViewState.speedCamerasShownOnMap;
        ss.currentMapScheme = mapViewState.currentMapScheme;
        ss.directionArrowStyle = mapViewState.directionArrowStyle;
        ss.cameraPosition = mapViewState.cameraPosition;
        ss.watermarkAnchorPoint = mapViewState.watermarkAnchorPoint;
        ss.watermarkPositionOffset = mapViewState.watermarkPositionOffset;

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The restored object becomes the live cache. Its wrapped superclass state goes back to
        // SurfaceView, and the settings are replayed only if a manager is already attached.
        mapViewState = (MapViewState) state;
        super.onRestoreInstanceState(mapViewState.getSuperState());
        applyMapViewState();
    }

    public void setMapManager(MapManager.MapManagerPrivate mapManager) {
        // Passing the current manager again does nothing, so listeners are never registered twice.
        if (this.mapManager == mapManager) return;
        if (this.mapManager != null) {
            // Detaches all five adapters from the old manager so it stops calling into this view.
            this.mapManager.removeMapControlEventListener(mapControlEventListener);
            this.mapManager.removeHudEventsListener(hudEventsListener);
            this.mapManager.removeItemsOnMapEventListener(userItemsOnMapEventListener);
            this.mapManager.removeRenderingCompletedListener(renderingCompletedListener);
            this.mapManager.removeCameraMovementListener(innerCameraMovementListener);
        }
        this.mapManager = mapManager;
        if (this.mapManager != null) {
            this.mapManager.addMapControlEventListener(mapControlEventListener);
            this.mapManager.addHudEventsListener(hudEventsListener);
            this.mapManager.addItemsOnMapEventListener(userItemsOnMapEventListener);
            this.mapManager.addRenderingCompletedListener(renderingCompletedListener);
            // The camera listener follows the same rule as addCameraMovementListener: registered
            // only when public listeners exist.
            if (!cameraMovementListeners.isEmpty()) {
                this.mapManager.addCameraMovementListener(innerCameraMovementListener);
            }
            // Replays cached settings so values set before attachment, or restored from saved
            // state, reach the new manager.
            applyMapViewState();
        } else {
            // Hides the view while no manager is attached. The next attach fades it in again after
            // a completed rendering.
            setAlpha(0.0f);
        }
    }


    private void addCameraMovementListener(CameraMovementListener cameraMovementListener) {
        // The list always accepts the add. The internal listener is registered with the manager
        // only on the change from zero to one, and a duplicate add only raises the count.
        if (cameraMovementListeners.add(cameraMovementListener)) {
            if (cameraMovementListeners.size() == 1) {
                if (mapManager != null) {
                    mapManager.addCameraMovementListener(innerCameraMovementListener);
                }
            }
        }
    }

    private void removeCameraMovementListener(CameraMovementListener cameraMovementListener) {
        // The internal listener is unregistered only when the last entry is removed. A listener
        // added twice must be removed twice.
        if (cameraMovementListeners.remove(cameraMovementListener)) {
            if (cameraMovementListeners.isEmpty()) {
                if (mapManager != null) {
                    mapManager.removeCameraMovementListener(innerCameraMovementListener);
                }
            }
        }
    }

    private void applyMapViewState() {
        // Does nothing without a manager. setMapManager calls it again on attach.
        if (mapManager == null) return;
        mapManager.setFollowGpsPosition(mapViewState.followGpsPosition);
        mapManager.setFollowGpsDirection(mapViewState.followGpsDirection);
        mapManager.setGpsPositionShown(mapViewState.gpsPositionShown);
        mapManager.setGpsPositionAnchorOnScreen(mapViewState.gpsPositionAnchorOnScreen);
        mapManager.setMapPanningGestureEnabled(mapViewState.mapPanningGestureEnabled);
        mapManager.setMapRotationGestureEnabled(mapViewState.mapRotationGestureEnabled);
        mapManager.setMapZoomGestureEnabled(mapViewState.mapZoomGestureEnabled);
        mapManager.setTiltGestureEnabled(mapViewState.mapTiltGestureEnabled);
        mapManager.setZoomOnTwoFingerTapEnabled(mapViewState.mapZoomOnTwoFingerTapEnabled);
        mapManager.setZoomOnDoubleTapEnabled(mapViewState.mapZoomOnDoubleTapEnabled);
        mapManager.setAutoZoomMode(mapViewState.autoZoomMode);
        mapManager.setAutoZoomEnabled(mapViewState.autoZoomEnabled);
        // Skips the Float.MAX_VALUE sentinel, so levels never set leave the manager's values
        // alone.
        if (mapViewState.minAutoZoomLevel != Float.MAX_VALUE) {
            mapManager.setMinAutoZoomLevel(mapViewState.minAutoZoomLevel);
        }
        if (mapViewState.maxAutoZoomLevel != Float.MAX_VALUE) {
            mapManager.setMaxAutoZoomLevel(mapViewState.maxAutoZoomLevel);
        }
        mapManager.setDrawTrafficOnMap(mapViewState.jamsShownOnMap);
        mapManager.setDrawPoiOnMapEnabled(mapViewState.poiShownOnMap);
        mapManager.setPoiScale(mapViewState.poiScale);
        mapManager.setDrawUsersOnMapEnabled(mapViewState.usersShownOnMap);
        mapManager.setDrawEventsOnMapEnabled(mapViewState.eventsShownOnMap);
        mapManager.setDrawSpeedCameraEnabled(mapViewState.speedCamerasShownOnMap);
        if (mapViewState.currentMapScheme != null) {
            mapManager.loadMapScheme(mapViewState.currentMapScheme);
        }
        if (mapViewState.directionArrowStyle != null) {
            mapManager.setDirectionArrowStyle(mapViewState.directionArrowStyle);
        }
        // The camera jumps to the cached position with moveCamera, without animation.
        if (mapViewState.cameraPosition != null) {
            mapManager.moveCamera(mapViewState.cameraPosition);
        }
        // Only the fields are replaced here. watermarkRect keeps its old geometry until the next
        // onLayout with changed=true.
        if (mapViewState.watermarkAnchorPoint != null) {
            watermarkAnchorPoint = mapViewState.watermarkAnchorPoint;
        }
        if (mapViewState.watermarkPositionOffset != null) {
            watermarkPositionOffset = mapViewState.watermarkPositionOffset;
        }
    }

    /**
     * Tied to a native object: the constructor creates it and passes its handle to
     * NativePointerHolder. cancel and destroy are native.
     */
    public abstract static class PlaceDetailsCallback extends NativePointerHolder {
        public abstract void onFinished(PlaceDetailsStatus status, @Nullable Place place);

        @SuppressWarnings("unused")
        private void onFinished(int status, @Nullable Place place) {
            onFinished(PlaceDetailsStatus.fromInt(status), place);
        }

        private static native long create();

        public PlaceDetailsCallback() {
            // create() runs before the holder is built, so each callback owns its own native
            // handle from construction on.
            super(create());
        }

        public native void cancel();

        @Override
        public native void destroy(long ptr);
    }
}
