/*
 * MapManager ties one NavigationSystem engine object and a set of native methods to at most one
 * MapView at a time, and hands that view an inner MapManagerPrivate helper. The helper forwards
 * work on markers, polylines, polygons, circles, images, gestures, the camera and settings to the
 * engine or to native code, converting MapCoordinates to and from the engine's MapCoord with
 * Converters. It also keeps its own record of registered GeoObjects by engine id and of cluster
 * managers, so deletions reset object ids to -1 and remove markers from every cluster manager.
 * Marker images given as Drawables, or as files when creating directed markers, load
 * asynchronously through MarkerImageLoader and reach the engine through a Handler callback. Most
 * outer public methods forward to the active MapView, so a view must be set first; destroy()
 * detaches the view, cancels image loads and drops the engine reference.
 */
package com.telvavik.sdk.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.internal.Converters;
import com.telvavik.sdk.internal.MarkerImageLoader;
import com.telvavik.sdk.map.MapView.CameraAnimationListener;
import com.telvavik.sdk.map.MapView.GeoObjectListener;
import com.telvavik.sdk.map.MapView.MapProjection;
import com.telvavik.sdk.map.MapView.PlaceDetailsCallback;

import mivono.android.navigationsystem.NavigationSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import telvavik.TelvaVikControl;
import telvavik.TelvaVikControl.HudEventsListener;
import telvavik.TelvaVikControl.MapControlEventListener;
import telvavik.TelvaVikControl.MapCoord;
import telvavik.TelvaVikControl.RenderingCompletedListener;
import telvavik.TelvaVikControl.UserItemsOnMapEventListener;
import telvavik.TelvaVikSettings;
import telvavik.internal.CameraMovementListener;

/**
 * Public entry point that owns the engine reference and the single helper instance. The helper's
 * methods reach the engine through this class's navigationSystem field, so they all depend on that
 * field not having been cleared by destroy().
 */
@SuppressWarnings("unused")
public final class MapManager {
    /**
     * Non-static inner class, so every instance reads the outer navigationSystem field and can
     * call the outer native methods. The one instance created in the outer constructor is passed
     * to the active MapView and to GeoObject.addToMap.
     */
    public class MapManagerPrivate {

        /**
         * The no-arg Handler binds to the Looper of the thread that builds the MapManager, and it
         * throws if that thread has none. The image loader receives this Handler with every load,
         * which decides where image callbacks are delivered.
         */
        private final Handler handler = new Handler();

        /**
         * Pending loads are tracked by item id. deleteItemsOnMap cancels them id by id, and
         * destroy() cancels all of them at once.
         */
        private final MarkerImageLoader markerImageLoader = new MarkerImageLoader();

        /**
         * Maps engine id to GeoObject, and only holds objects whose isAddedToMap() was true at
         * registration. deleteAllItemsOnMap sends only these keys to the engine, so engine items
         * that were never registered here are not deleted by it.
         */
        private final Map<Long, GeoObject> geoObjects = new TreeMap<>();

        /**
         * A HashSet, so registering the same manager twice keeps one entry. Each manager here gets
         * every marker removal and takes part in cluster lookups by screen point.
         */
        private final Set<GeoMarkerClusterManager> clusterManagers = new HashSet<>();

        /**
         * Forces speed-based auto zoom into the global settings each time a MapManager is built,
         * which replaces whatever auto zoom mode the shared settings held before.
         */
        public MapManagerPrivate() {
            super();
            setAutoZoomMode(AutoZoomMode.SPEED); //set default autozoom mode
        }

        /**
         * This and the add/remove pairs below pass listeners straight to the engine. The helper
         * keeps no list of its own.
         */
        public void addCameraMovementListener(CameraMovementListener cameraMovementListener) {
            navigationSystem.addCameraMovementListener(cameraMovementListener);
        }

        public void removeCameraMovementListener(CameraMovementListener cameraMovementListener) {
            navigationSystem.removeCameraMovementListener(cameraMovementListener);
        }

        public void addMapControlEventListener(MapControlEventListener mapControlEventListener) {
            navigationSystem.addMapControlEventListener(mapControlEventListener);
        }

        public void removeMapControlEventListener(MapControlEventListener mapControlEventListener) {
            navigationSystem.removeMapControlEventListener(mapControlEventListener);
        }

        public void addHudEventsListener(HudEventsListener hudEventsListener) {
            navigationSystem.addHudEventsListener(hudEventsListener);
        }

        public void removeHudEventsListener(HudEventsListener hudEventsListener) {
            navigationSystem.removeHudEventsListener(hudEventsListener);
        }

        public void addItemsOnMapEventListener(UserItemsOnMapEventListener userItemsOnMapEventListener) {
            navigationSystem.addItemsOnMapEventListener(userItemsOnMapEventListener);
        }

        public void removeItemsOnMapEventListener(UserItemsOnMapEventListener userItemsOnMapEventListener) {
            navigationSystem.removeItemsOnMapEventListener(userItemsOnMapEventListener);
        }

        public void addRenderingCompletedListener(RenderingCompletedListener renderingCompletedListener) {
            navigationSystem.addRenderingCompletedListener(renderingCompletedListener);
        }

        public void removeRenderingCompletedListener(RenderingCompletedListener renderingCompletedListener) {
            navigationSystem.removeRenderingCompletedListener(renderingCompletedListener);
        }

        /**
         * Item-level setters and getters address engine items by the id returned from the create
         * methods.
         */
        public void setItemOnMapHidden(long id, boolean hidden) {
            navigationSystem.setItemOnMapHidden(id, hidden);
        }

        public void setItemOnMapZIndex(long id, float zIndex) {
            // The z-index goes to the engine's z-level setter unchanged.
            navigationSystem.setItemOnMapZLevel(id, zIndex);
        }

        public boolean isItemOnMapClickable(long id) {
            return navigationSystem.isItemOnMapClickable(id);
        }

        public void setItemOnMapClickable(long id, boolean clickable) {
            navigationSystem.setItemOnMapClickable(id, clickable);
        }

        public boolean isItemOnMapEditable(long id) {
            return navigationSystem.isItemOnMapEditable(id);
        }

        public void setItemOnMapEditable(long id, boolean editable) {
            navigationSystem.setItemOnMapEditable(id, editable);
        }

        /**
         * Precondition: the object must already be added to the map, otherwise this throws
         * IllegalStateException. Registering a second object under the same id replaces the first
         * one in the record.
         */
        public void registerGeoObject(GeoObject geoObject) {
            if (geoObject.isAddedToMap()) {
                geoObjects.put(geoObject.getId(), geoObject);
            } else {
                throw new IllegalStateException("GeoObject was not added to map");
            }
        }

        public void registerClusterManager(GeoMarkerClusterManager clusterManager) {
            clusterManagers.add(clusterManager);
        }

        public void unregisterClusterManager(GeoMarkerClusterManager clusterManager) {
            clusterManagers.remove(clusterManager);
        }

        /**
         * Copies the engine's lat and lon fields into a new MapCoordinates.
         */
        public MapCoordinates getCircleCenter(long circleID) {
            MapCoord coord = navigationSystem.getCircleCenter(circleID);
            return new MapCoordinates(coord.lat, coord.lon);
        }

        public long getCircleRadius(long circleID) {
            return navigationSystem.getCircleRadius(circleID);
        }

        /**
         * Converts the vertices in engine order into a new mutable list. An empty vertex array
         * gives an empty list.
         */
        public List<MapCoordinates> getPolygonVertices(long polygonId) {
            MapCoord[] coordinates = navigationSystem.getPolygonVertices(polygonId);
            List<MapCoordinates> result = new ArrayList<>();
            for (final MapCoord coordinate : coordinates) {
                result.add(new MapCoordinates(coordinate.lat, coordinate.lon));
            }
            return result;
        }

        public void deleteItemOnMap(long id) {
            // The single id is wrapped in a mutable ArrayList because the batch method and the
            // engine call take an ArrayList.
            deleteItemsOnMap(new ArrayList<>(Collections.singletonList(id)));
        }

        /**
         * Order matters here: the engine deletes first, then pending image loads for each id are
         * cancelled so a late load is not applied to a removed id, then the record and the cluster
         * managers are updated.
         */
        public void deleteItemsOnMap(ArrayList<Long> idS) {
            navigationSystem.deleteItemsOnMap(idS);

            /* Cancel async loading of the marker images and remove corresponding objects from own book keeping */
            List<GeoObject> geoObjectsToDelete = new ArrayList<>();
            for (Long id : idS) {
                markerImageLoader.cancelImageLoading(id);
                // Returns null for ids that were never registered, for example items created on
                // the engine only. Those are skipped for cluster and id updates.
                GeoObject geoObject = geoObjects.remove(id);
                if (geoObject != null) {
                    geoObjectsToDelete.add(geoObject);
                }
            }

            /* Update all cluster managers */
            List<GeoMarker> geoMarkersToDelete = new ArrayList<>();
            // Non-marker objects lose their id at once. Markers keep their engine id until every
            // cluster manager has been given them in removeGeoMarkers.
            for (GeoObject geoObject : geoObjectsToDelete) {
                if (geoObject instanceof GeoMarker) {
                    geoMarkersToDelete.add((GeoMarker) geoObject);
                } else {
                    // -1L is the id value this class writes into objects it has taken off the map.
                    geoObject.setId(-1L);
                }
            }
            // Each cluster manager receives the full list, including markers it may never have
            // held.
            for (GeoMarkerClusterManager clusterManager : clusterManagers) {
                clusterManager.removeGeoMarkers(geoMarkersToDelete, false);
            }

            /* Invalidate marker ids */
            for (GeoMarker geoMarker : geoMarkersToDelete) {
                // Only reached after every cluster manager has processed the list.
                geoMarker.setId(-1L);
            }
        }

        /**
         * Only registered ids reach the engine. The key set is copied into a new list first, so
         * the engine gets a snapshot before the record is cleared below.
         */
        public void deleteAllItemsOnMap() {
            navigationSystem.deleteItemsOnMap(new ArrayList<>(geoObjects.keySet()));

            /* Remove entries from cluster managers */
            for (GeoMarkerClusterManager clusterManager : clusterManagers) {
                // Clears each cluster manager entirely, whatever markers it held, rather than
                // passing a list.
                clusterManager.removeAllGeoMarkers(false);
            }

            /* Remove entries from own book keeping data structure */
            for (GeoObject geoObject : geoObjects.values()) {
                // Ids are reset before the map is cleared, while the values are still reachable.
                geoObject.setId(-1L);
            }
            geoObjects.clear();
        }

        /**
         * Returns null for ids that are not registered, including ids already deleted here.
         */
        public GeoObject getGeoObjectById(long id) {
            return geoObjects.get(id);
        }

        public long getMarkerIdAtScreenPosition(Point point, boolean includeHiddenMarkers) {
            return navigationSystem.getMarkerIdAtScreenPosition(point, includeHiddenMarkers);
        }

        public void setMarkerPosition(long id, MapCoordinates coordinates) {
            navigationSystem.setMarkerPosition(id, Converters.ConvertMapCoordinates(coordinates));
        }

        /**
         * A Drawable is loaded asynchronously, so the engine's image changes only once the
         * loader's callback runs.
         */
        public void setMarkerImage(long id, Drawable icon, PointF anchorPoint) {
            setMarkerImageAsynchronously(id, icon, anchorPoint);
        }

        /**
         * Unlike the Drawable overload, the file path goes straight to the engine on this call,
         * with no loader and no cancellation entry.
         */
        public void setMarkerImage(long id, File imageFile, PointF anchorPoint) {
            navigationSystem.setMarkerImage(id, imageFile.getAbsolutePath(), anchorPoint.x, anchorPoint.y);
        }

        /**
         * Reads exactly the first four coordinates in getCoordinates() order. A shorter array
         * throws ArrayIndexOutOfBoundsException, and any extra entries are ignored.
         */
        public long createImageOnMap(GeoImage geoImage) {
            MapCoordinates[] mapCoordinates = geoImage.getCoordinates();
            final MapCoord mapCoords[] = new MapCoord[4];
            mapCoords[0] = Converters.ConvertMapCoordinates(mapCoordinates[0]);
            mapCoords[1] = Converters.ConvertMapCoordinates(mapCoordinates[1]);
            mapCoords[2] = Converters.ConvertMapCoordinates(mapCoordinates[2]);
            mapCoords[3] = Converters.ConvertMapCoordinates(mapCoordinates[3]);
            return navigationSystem.createImageOnMap(geoImage.getImagePath(), mapCoords);
        }

        /**
         * The callback arrives through the handler. A null imageData leaves the marker as it is.
         * The navigationSystem check matters because destroy() sets that field to null, and a load
         * may finish afterwards.
         */
        private void setMarkerImageAsynchronously(long id, Drawable icon, PointF anchorPoint) {
            markerImageLoader.loadImage(id, icon, new MarkerImageLoader.Callback() {
                @Override
                public void onFinished(@Nullable NavigationSystem.ImageData imageData) {
                    if (imageData != null && navigationSystem != null) {
                        navigationSystem.setMarkerImage(id, imageData, anchorPoint.x, anchorPoint.y);
                    }
                }
            }, handler);
        }

        /**
         * File variant of the loader path, used by createDirectedMarkerOnMap. It applies the same
         * null checks in its callback.
         */
        private void setMarkerImageAsynchronously(long id, File imageFile, PointF anchorPoint) {
            markerImageLoader.loadImage(id, imageFile, new MarkerImageLoader.Callback() {
                @Override
                public void onFinished(@Nullable NavigationSystem.ImageData imageData) {
                    if (imageData != null && navigationSystem != null) {
                        navigationSystem.setMarkerImage(id, imageData, anchorPoint.x, anchorPoint.y);
                    }
                }
            }, handler);
        }

        public void setMarkerClickable(long id, boolean clickable) {
            navigationSystem.setMarkerClickable(id, clickable);
        }

        /**
         * The rotation angle is handed to the engine as the marker heading, with no unit
         * conversion.
         */
        public void setMarkerRotationAngle(long markerId, float rotationAngle) {
            navigationSystem.setMarkerHeading(markerId, rotationAngle);
        }

        /**
         * Creates an engine marker without an image, then attaches the image asynchronously. When
         * both a file and a Drawable are set, the file wins. The id is returned before the image
         * has loaded, so the marker can briefly appear without it.
         */
        public long createDirectedMarkerOnMap(GeoMarker geoMarker) {
            /* Decide which image should be used, do there validation checks */
            final File imageFile = geoMarker.getImageFile();
            final Drawable image = geoMarker.getImage();
            // Precondition: at least one image source must be present. This check runs before
            // anything is created on the engine, so a failure leaves no item behind.
            if (imageFile == null && image == null) {
                throw new IllegalStateException("Either imageFile or image must be set");
            }
            PointF anchorPoint = geoMarker.getAnchorPoint();

            /* Create the marker */
            long markerId = navigationSystem.createDummyMarkerOnMap(
                    Converters.ConvertMapCoordinates(geoMarker.getCoordinates()),
                    geoMarker.getRotationAngle(),
                    geoMarker.isClickable());

            /* Set the marker image */
            if (imageFile != null) {
                setMarkerImageAsynchronously(markerId, imageFile, anchorPoint);
            } else {
                setMarkerImageAsynchronously(markerId, image, anchorPoint);
            }

            /* Configure 3D behavior */
            setMarkerOrientationIn3D(markerId, geoMarker.getOrientationIn3D());

            /* Return ID of created marker */
            return markerId;
        }

        /**
         * The enum reaches native code as the integer from toInt().
         */
        public void setMarkerOrientationIn3D(long id, OrientationIn3D orientationIn3D) {
            SetMarkerOrientationIn3D(id, orientationIn3D.toInt());
        }

        public void setPolylineWidth(long id, float width) {
            navigationSystem.setPolylineWidth(id, width);
        }

        public void setPolylineColor(long id, int color) {
            navigationSystem.setPolylineColor(id, color);
        }

        /**
         * Coordinates are converted in list order into an array of the same size. An empty list
         * sends an empty array. The index is interpreted by the engine.
         */
        public void insertPointsToPolyline(long id, int index, List<MapCoordinates> coordinates) {
            final int size = coordinates.size();
            MapCoord[] mapCoords = new MapCoord[size];
            for (int i = 0; i < size; i++) {
                mapCoords[i] = Converters.ConvertMapCoordinates(coordinates.get(i));
            }
            navigationSystem.insertPointsToPolyline(id, index, mapCoords);
        }

        public void removePointFromPolyline(long id, int index) {
            navigationSystem.removePointFromPolyline(id, index);
        }

        public void removePointsFromPolyline(long id, int indexStart, int indexEnd) {
            navigationSystem.removePointsFromPolyline(id, indexStart, indexEnd);
        }

        public void setPolylinePoint(long id, int index, MapCoordinates coordinates) {
            navigationSystem.setPolylinePoint(id, index, Converters.ConvertMapCoordinates(coordinates));
        }

        /**
         * Converts the whole list in order and returns the engine's new id. The item is not
         * registered in geoObjects here.
         */
        public long createPolylineOnMap(int color, float width, List<MapCoordinates> mapCoordinates) {
            final int size = mapCoordinates.size();
            MapCoord[] coords = new MapCoord[size];
            for (int i = 0; i < size; i++) {
                coords[i] = Converters.ConvertMapCoordinates(mapCoordinates.get(i));
            }
            return navigationSystem.createPolylineOnMap(color, width, coords);
        }

        /**
         * Same conversion as for polylines, with separate fill and stroke colours.
         */
        public long createPolygonOnMap(int fillColor, int strokeColor, float strokeWidth, List<MapCoordinates> mapCoordinates) {
            final int size = mapCoordinates.size();
            MapCoord[] coords = new MapCoord[size];
            for (int i = 0; i < size; i++) {
                coords[i] = Converters.ConvertMapCoordinates(mapCoordinates.get(i));
            }
            return navigationSystem.createPolygonOnMap(fillColor, strokeColor, strokeWidth, coords);
        }

        public void insertPointsToPolygon(long id, int index, List<MapCoordinates> coordinates) {
            final int size = coordinates.size();
            MapCoord[] mapCoords = new MapCoord[size];
            for (int i = 0; i < size; i++) {
                mapCoords[i] = Converters.ConvertMapCoordinates(coordinates.get(i));
            }
            navigationSystem.insertPointsToPolygon(id, index, mapCoords);
        }

        public void removePointFromPolygon(long id, int index) {
            navigationSystem.removePointFromPolygon(id, index);
        }

        public void removePointsFromPolygon(long id, int indexStart, int indexEnd) {
            navigationSystem.removePointsFromPolygon(id, indexStart, indexEnd);
        }

        public void setPolygonPoint(long id, int index, MapCoordinates coordinates) {
            navigationSystem.setPolygonPoint(id, index, Converters.ConvertMapCoordinates(coordinates));
        }

        public void setPolygonColor(long id, int color) {
            navigationSystem.setPolygonColor(id, color);
        }

        public void setPolygonStrokeColor(long id, int color) {
            navigationSystem.setPolygonStrokeColor(id, color);
        }

        public void setPolygonStrokeWidth(long id, float width) {
            navigationSystem.setPolygonStrokeWidth(id, width);
        }

        /**
         * The hole's vertices are converted in order and passed to the engine as one ring.
         */
        public void addHoleToPolygon(long id, List<MapCoordinates> coordinates) {
            final int size = coordinates.size();
            MapCoord[] mapCoords = new MapCoord[size];
            for (int i = 0; i < size; i++) {
                mapCoords[i] = Converters.ConvertMapCoordinates(coordinates.get(i));
            }
            navigationSystem.addHoleToPolygon(id, mapCoords);
        }

        public void removeHoleFromPolygon(long id, int holeIndex) {
            navigationSystem.removeHoleFromPolygon(id, holeIndex);
        }

        /**
         * Only the centre needs conversion. Radius, colours and stroke width pass through
         * unchanged.
         */
        public long createCircleOnMap(
                MapCoordinates mapCoordinates,
                long radius,
                int fillColor,
                int strokeColor,
                float strokeWidth
        ) {
            MapCoord center = Converters.ConvertMapCoordinates(mapCoordinates);
            return navigationSystem.createCircleOnMap(
                    center,
                    radius,
                    fillColor,
                    strokeColor,
                    strokeWidth
            );
        }

        /**
         * Settings come from a static accessor, so every MapManager reads and writes the same
         * global settings object.
         */
        public TelvaVikSettings getSettings() {
            return TelvaVikControl.getSettings();
        }

        public boolean isFollowGpsPosition() {
            // Goes to the outer native method. The outer public isFollowGpsPosition instead
            // forwards to the active MapView.
            return MapManager.this.IsFollowGpsPosition();
        }

        public void setFollowGpsPosition(boolean followGpsPosition) {
            MapManager.this.SetFollowGpsPosition(followGpsPosition);
        }

        public boolean isFollowGpsDirection() {
            return MapManager.this.IsFollowGpsDirection();
        }

        public void setFollowGpsDirection(boolean followGpsDirection) {
            MapManager.this.SetFollowGpsDirection(followGpsDirection);
        }

        public Point getScreenDpi() {
            return navigationSystem.getScreenDpi();
        }

        public void setScreenDpi(Point screenDpi) {
            navigationSystem.setScreenDpi(screenDpi);
        }

        public float getMinZoomLevel() {
            return navigationSystem.getMinZoomLevel();
        }

        public float getMaxZoomLevel() {
            return navigationSystem.getMaxZoomLevel();
        }

        public boolean isMapPanningGestureEnabled() {
            return navigationSystem.getPanningGestureEnabled();
        }

        public void setMapPanningGestureEnabled(boolean panningGestureEnabled) {
            navigationSystem.setPanningGestureEnabled(panningGestureEnabled);
        }

        public boolean isMapRotationGestureEnabled() {
            return navigationSystem.getRotationGestureEnabled();
        }

        public void setMapRotationGestureEnabled(boolean rotationGestureEnabled) {
            navigationSystem.setRotationGestureEnabled(rotationGestureEnabled);
        }

        public boolean isMapZoomGestureEnabled() {
            return navigationSystem.getZoomGestureEnabled();
        }

        public void setMapZoomGestureEnabled(boolean zoomGestureEnabled) {
            navigationSystem.setZoomGestureEnabled(zoomGestureEnabled);
        }

        public boolean isTiltGestureEnabled() {
            return navigationSystem.getTiltGestureEnabled();
        }

        public void setTiltGestureEnabled(boolean tiltGestureEnabled) {
            navigationSystem.setTiltGestureEnabled(tiltGestureEnabled);
        }

        public boolean isZoomOnTwoFingerTapEnabled() {
            return navigationSystem.getZoomOnTwoFingerTapEnabled();
        }

        public void setZoomOnTwoFingerTapEnabled(boolean zoomOnTwoFingerTapEnabled) {
            navigationSystem.setZoomOnTwoFingerTapEnabled(zoomOnTwoFingerTapEnabled);
        }

        public boolean isZoomOnDoubleTapEnabled() {
            return navigationSystem.getZoomOnDoubleTapEnabled();
        }

        public void setZoomOnDoubleTapEnabled(boolean zoomOnDoubleTapEnabled) {
            navigationSystem.setZoomOnDoubleTapEnabled(zoomOnDoubleTapEnabled);
        }

        /**
         * Speed takes priority. Both flags on gives SPEED, and both flags off also gives SPEED, so
         * DIRECTION is returned only when the speed flag is false and the directions flag is true.
         */
        public AutoZoomMode getAutoZoomMode() {
            TelvaVikSettings settings = getSettings();
            if (settings.getAutozoomOnSpeed()) {
                return AutoZoomMode.SPEED;
            } else if (settings.getAutozoomAtDirections()) {
                return AutoZoomMode.DIRECTION;
            } else {
                return AutoZoomMode.SPEED;
            }
        }

        //NOTE: Default setting is zoomOnSpeed
        public void setAutoZoomMode(AutoZoomMode autoZoomMode) {
            // Keeps the two flags mutually exclusive, with the other flag cleared first. Enum
            // values other than SPEED and DIRECTION change nothing, and a null mode throws
            // NullPointerException at the switch.
            TelvaVikSettings settings = getSettings();
            switch (autoZoomMode) {
                case SPEED:
                    settings.setAutozoomAtDirections(false);
                    settings.setAutozoomOnSpeed(true);
                    break;
                case DIRECTION:
                    settings.setAutozoomAtDirections(true);
                    settings.setAutozoomOnSpeed(false);
                    break;
                default:
                    break;
            }
        }

        public DirectionArrowStyle getDirectionArrowStyle() {
            // Builds a new style object on each call from three separate native colour reads.
            DirectionArrowStyle directionArrowStyle = new DirectionArrowStyle();
            directionArrowStyle.setFillColor(GetDirectionArrowFillColor());
            directionArrowStyle.setBorderColor(GetDirectionArrowBorderColor());
            directionArrowStyle.setStrokeColor(GetDirectionArrowStrokeColor());
            return directionArrowStyle;
        }

        public void setDirectionArrowStyle(DirectionArrowStyle directionArrowStyle) {
            SetDirectionArrowStyle(
                    directionArrowStyle.getFillColor(),
                    directionArrowStyle.getBorderColor(),
                    directionArrowStyle.getStrokeColor()
            );
        }

        public int getMapDetailLevel() {
            return navigationSystem.getMapDetailLevel();
        }

        public MapCoordinates screenPointToMapCoord(Point screenPoint) {
            // The screen point is converted by the engine, then turned into MapCoordinates.
            return Converters.ConvertMapCoordinates(navigationSystem.screenPointToMapCoord(screenPoint));
        }

        public Point mapCoordToScreenPoint(MapCoordinates mapCoordinates) {
            return navigationSystem.mapCoordToScreenPoint(Converters.ConvertMapCoordinates(mapCoordinates));
        }

        public CameraPosition getCameraPosition() {
            // Engine rotation maps to heading and pitch maps to tilt. All four values are read
            // now, so the object is a snapshot.
            return new CameraPosition.Builder()
                    .setTargetLocation(Converters.ConvertMapCoordinates(navigationSystem.getMapCenter()))
                    .setHeading(navigationSystem.getMapRotation())
                    .setTilt(navigationSystem.getMapPitch())
                    .setZoom(navigationSystem.getMapZoom())
                    .build();
        }

        public CameraPosition getCameraPositionForMapRectangle(MapRectangle mapRectangle, float heading,
                                                               float tilt, @Nullable Rect insets, float aspectRatio) {
            MapCoordinates topLeft = mapRectangle.getTopLeft();
            MapCoordinates bottomRight = mapRectangle.getBottomRight();
            // The corners go to native code as (right longitude, top latitude) followed by (left
            // longitude, bottom latitude). Null insets become 0 on all sides, and they are sent in
            // the order top, left, bottom, right. Native code returns an Object, which is cast to
            // CameraPosition.
            return (CameraPosition) GetCameraPositionForMapRectangle(bottomRight.getLongitude(), topLeft.getLatitude(),
                    topLeft.getLongitude(), bottomRight.getLatitude(),
                    heading, tilt, insets != null ? insets.top : 0, insets != null ? insets.left : 0,
                    insets != null ? insets.bottom : 0, insets != null ? insets.right : 0, aspectRatio);
        }

        public MapRectangle getMapRectangleForCameraPosition(CameraPosition cameraPosition, Rect insets) {
            // Unlike the method above, insets are dereferenced directly, so they must not be null.
            // They are sent in the order left, top, right, bottom, and heading, tilt and zoom are
            // widened to double.
            return GetMapRectangleForCameraPosition(
                    cameraPosition.getTargetLocation().getLatitude(),
                    cameraPosition.getTargetLocation().getLongitude(),
                    cameraPosition.getHeading(),
                    cameraPosition.getTilt(),
                    cameraPosition.getZoom(),
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom);
        }

        public void moveCamera(CameraPosition cameraPosition) {
            // The target check compares by reference with the sentinel, so a separate coordinate
            // equal to it still moves the map. Each part is applied separately in the order
            // centre, rotation, pitch, zoom. For example, a heading of Float.MAX_VALUE with zoom
            // 15 changes only the zoom, plus the centre if a target is given.
            if (cameraPosition.getTargetLocation() != CameraPosition.KEEP_TARGET_LOCATION_UNCHANGED) {
                navigationSystem.setMapCenter(Converters.ConvertMapCoordinates(cameraPosition.getTargetLocation()), false);
            }
            // Float.MAX_VALUE marks a value that stays unchanged
            if (cameraPosition.getHeading() != Float.MAX_VALUE) {
                navigationSystem.setMapRotation(cameraPosition.getHeading());
            }
            if (cameraPosition.getTilt() != Float.MAX_VALUE) {
                navigationSystem.setMapPitch(cameraPosition.getTilt());
            }
            if (cameraPosition.getZoom() != Float.MAX_VALUE) {
                navigationSystem.setMapZoom(cameraPosition.getZoom());
            }
        }

        public void animateCamera(CameraPosition cameraPosition, float durationMs, CameraAnimationListener cameraAnimationListener) {
            MapCoordinates position = cameraPosition.getTargetLocation();
            // Both the raw values and the four keep flags go to native code, using the same
            // sentinels as moveCamera. The target location is dereferenced even when it is the
            // sentinel, so it must not be null.
            AnimateCamera(position.getLatitude(), position.getLongitude(),
                    cameraPosition.getHeading(), cameraPosition.getTilt(), cameraPosition.getZoom(),
                    position == CameraPosition.KEEP_TARGET_LOCATION_UNCHANGED,
                    cameraPosition.getHeading() == Float.MAX_VALUE,
                    cameraPosition.getTilt() == Float.MAX_VALUE,
                    cameraPosition.getZoom() == Float.MAX_VALUE,
                    durationMs, cameraAnimationListener);
        }

        public void stopCameraAnimation() {
            MapManager.this.StopCameraAnimation();
        }

        public boolean isGpsPositionShown() {
            return getSettings().getDrawPositionOnMapEnabled();
        }

        public void setGpsPositionShown(boolean gpsPositionShown) {
            getSettings().setDrawPositionOnMapEnabled(gpsPositionShown);
        }

        public PointF getGpsPositionAnchorOnScreen() {
            // Combines the two native coordinates into a new PointF.
            return new PointF(GetGpsPositionAnchorOnScreenX(), GetGpsPositionAnchorOnScreenY());
        }

        public void setGpsPositionAnchorOnScreen(PointF anchor) {
            SetGpsPositionAnchorOnScreen(anchor.x, anchor.y);
        }

        public boolean isAutoZoomEnabled() {
            return getSettings().getAutozoomEnabled();
        }

        public void setAutoZoomEnabled(boolean autoZoomEnabled) {
            getSettings().setAutozoomEnabled(autoZoomEnabled);
        }

        public float getMinAutoZoomLevel() {
            // The auto zoom bounds are read and written through native code, not through
            // TelvaVikSettings.
            return GetMinAutoZoomLevel();
        }

        public void setMinAutoZoomLevel(float minAutoZoomLevel) {
            SetMinAutoZoomLevel(minAutoZoomLevel);
        }

        public float getMaxAutoZoomLevel() {
            return GetMaxAutoZoomLevel();
        }

        public void setMaxAutoZoomLevel(float maxAutoZoomLevel) {
            SetMaxAutoZoomLevel(maxAutoZoomLevel);
        }

        public float getAutoZoomResumeInterval() {
            return getSettings().getAutozoomResumeInterval();
        }

        public void setAutoZoomResumeInterval(float autoZoomResumeInterval) {
            getSettings().setAutozoomResumeInterval(autoZoomResumeInterval);
        }

        public boolean getDrawTrafficOnMap() {
            return getSettings().getDrawTrafficOnMap();
        }

        public void setDrawTrafficOnMap(boolean drawTrafficOnMap) {
            getSettings().setDrawTrafficOnMap(drawTrafficOnMap);
        }

        public boolean isDrawPoiOnMapEnabled() {
            return getSettings().getDrawPoiOnMapEnabled();
        }

        public void setDrawPoiOnMapEnabled(boolean drawPoiOnMapEnabled) {
            getSettings().setDrawPoiOnMapEnabled(drawPoiOnMapEnabled);
        }

        public float getPoiScale() {
            return GetPoiScale();
        }

        public void setPoiScale(float poiScale) {
            SetPoiScale(poiScale);
        }

        public boolean getDrawUsersOnMapEnabled() {
            return getSettings().getDrawUsersOnMapEnabled();
        }

        public void setDrawUsersOnMapEnabled(boolean drawUsersOnMapEnabled) {
            getSettings().setDrawUsersOnMapEnabled(drawUsersOnMapEnabled);
        }

        public boolean getDrawEventsOnMapEnabled() {
            return getSettings().getDrawEventsOnMapEnabled();
        }

        public void setDrawEventsOnMapEnabled(boolean drawEventsOnMapEnabled) {
            getSettings().setDrawEventsOnMapEnabled(drawEventsOnMapEnabled);
        }

        public boolean getDrawSpeedCameraEnabled() {
            return getSettings().getDrawSpeedCameraEnabled();
        }

        public void setDrawSpeedCameraEnabled(boolean drawSpeedCameraEnabled) {
            getSettings().setDrawSpeedCameraEnabled(drawSpeedCameraEnabled);
        }

        public List<String> getAvailableMapSchemes() {
            // Arrays.asList returns a fixed-size list backed by the native array, so add and
            // remove throw UnsupportedOperationException.
            return Arrays.asList(GetAvailableMapSchemes());
        }

        public String getCurrentMapScheme() {
            return GetCurrentMapScheme();
        }

        public void loadMapScheme(String newMapScheme) {
            LoadMapScheme(newMapScheme);
        }

        public List<Place> getPlacesAtPointOnScreen(Point screenPoint) {
            // The screen point's integer x and y are passed separately. The result is fixed-size,
            // as with the map schemes.
            return Arrays.asList(GetPlacesAtPointOnScreen(screenPoint.x, screenPoint.y));
        }

        public void loadPlaceDetails(Place place, PlaceDetailsCallback callback) {
            LoadPlaceDetails(place, callback);
        }

        public Collection<GeoMarkerCluster> getClustersAtPointOnScreen(Point screenPoint) {
            // Combines the hits of all registered cluster managers. Clusters that are equal
            // collapse into one, and with no managers the result is an empty set. Iteration order
            // is unspecified.
            Set<GeoMarkerCluster> result = new HashSet<>();
            for (final GeoMarkerClusterManager clusterManager : clusterManagers) {
                result.addAll(clusterManager.getClustersAtPoint(screenPoint));
            }
            return result;
        }

    }

    /**
     * Not final because destroy() sets it to null. After that, helper methods that dereference it
     * throw NullPointerException; only the image callbacks and setActiveMapView check for null.
     */
    private NavigationSystem navigationSystem;

    /**
     * Stays null until setActiveMapView is given a view. Outer methods that forward to the view
     * need it to be set.
     */
    private MapView activeMapView = null;

    private final MapManagerPrivate mapManagerPrivate;

    /**
     * The engine is assigned before the helper is built, so the helper can use it from its first
     * call.
     */
    public MapManager(NavigationSystem navigationSystem) {

        this.navigationSystem = navigationSystem;
        mapManagerPrivate = new MapManagerPrivate();
    }

    /**
     * The view is detached first so it drops its helper reference, then pending image loads are
     * cancelled, and only then is the engine reference cleared. Image callbacks check that field.
     */
    public void destroy() {
        // detach the active map view
        deactivateMapView();

        // cancel all pending image loads
        mapManagerPrivate.markerImageLoader.cancelImageLoading();

        // unlink java side
        navigationSystem = null;
    }

    /** Checks if the specified offline map is already downloaded */
    public boolean hasOfflineMapOfCountry(String countryName) {
        // Answered entirely by native code; the name is not checked on the Java side.
        return HasOfflineMapOfCountry(countryName);
    }

    /** Checks if the specified offline map is already downloaded */
    public boolean hasOfflineMapOfState(String stateName) {
        return HasOfflineMapOfState(stateName);
    }

    public void setActiveMapView(@Nullable MapView mapView) {
        // Uses a reference comparison, so setting the same view again is a no-op. For example,
        // switching from view A to view B clears A's helper, gives the helper to B, then points
        // the engine surface at B; passing null detaches A and hands null to the engine.
        if (activeMapView == mapView) {
            return;
        }
        deactivateMapView();
        activeMapView = mapView;
        activateMapView();

        // Skipped after destroy(), while the view fields are still updated.
        if (navigationSystem != null) {
            navigationSystem.setSurfaceView(activeMapView);
        }
    }

    private void activateMapView() {
        if (activeMapView != null) {
            // The helper is given to the view; no new helper is created per view.
            activeMapView.setMapManager(mapManagerPrivate);
        }
    }

    private void deactivateMapView() {
        if (activeMapView != null) {
            activeMapView.setMapManager(null);
        }
    }

    public void addGeoObject(GeoObject geoObject) {
        // Objects already added are skipped, so adding the same object twice does not create a
        // second engine item.
        if (!geoObject.isAddedToMap()) {
            geoObject.addToMap(mapManagerPrivate);
        }
    }

    public void addGeoObjects(List<GeoObject> geoObjects) {
        for (final GeoObject geoObject : geoObjects) {
            addGeoObject(geoObject);
        }
    }

    public void removeGeoObject(GeoObject geoObject) {
        // The object performs its own removal; nothing in this class is updated directly here.
        geoObject.removeFromMap();
    }

    public void removeGeoObjects(List<GeoObject> geoObjects) {
        for (final GeoObject geoObject : geoObjects) {
            removeGeoObject(geoObject);
        }
    }

    public void removeAllGeoObjects() {
        // Affects registered objects only; see deleteAllItemsOnMap.
        mapManagerPrivate.deleteAllItemsOnMap();
    }

    /*
     * MapView API, forwarding methods
     */

    public boolean isFollowGpsPosition() {
        // This and the other forwarding methods below that use activeMapView throw
        // NullPointerException when no view is active.
        return activeMapView.isFollowGpsPosition();
    }

    public void setFollowGpsPosition(boolean followGpsPosition) {
        activeMapView.setFollowGpsPosition(followGpsPosition);
    }

    public List<String> getAvailableMapSchemes() {
        return activeMapView.getAvailableMapSchemes();
    }

    public String getCurrentMapScheme() {
        return activeMapView.getCurrentMapScheme();
    }

    public void loadMapScheme(String mapScheme) {
        activeMapView.loadMapScheme(mapScheme);
    }

    public void setJamsShownOnMap(boolean enable) {
        activeMapView.setJamsShownOnMap(enable);
    }

    public MapCoordinates getCurrentPositionOnMap() {
        // Taken from the camera target of the active view, not from a GPS fix.
        return activeMapView.getCameraController().getCameraPosition().getTargetLocation();
    }

    public boolean isAutoZoomEnabled() {
        // Goes through the helper and the global settings, so unlike the view-forwarding methods
        // this works without an active view.
        return mapManagerPrivate.isAutoZoomEnabled();
    }

    public void setAutoZoomMode(AutoZoomMode mode) {
        // Also goes through the helper, so no active view is needed.
        mapManagerPrivate.setAutoZoomMode(mode);
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        mapManagerPrivate.setAutoZoomEnabled(autoZoomEnabled);
    }

    /**
     * Sets the position where the GPS location indicator will be rendered on the screen.
     *
     * @param gpsPositionAnchor
     *         PointF
     */
    public void setGpsPositionAnchor(PointF gpsPositionAnchor) {
        activeMapView.setGpsPositionAnchorOnScreen(gpsPositionAnchor);
    }

    /**
     * Returns the position where the GPS location indicator will be rendered on the screen.
     *
     * @return PointF
     */
    public PointF getGpsPositionAnchor() {
        return activeMapView.getGpsPositionAnchorOnScreen();
    }


    public MapProjection getMapProjection() {
        return activeMapView.getProjection();
    }

    public void addGeoObjectListener(GeoObjectListener geoObjectListener) {
        activeMapView.addGeoObjectListener(geoObjectListener);
    }

    public void removeGeoObjectListener(GeoObjectListener geoObjectListener) {
        activeMapView.removeGeoObjectListener(geoObjectListener);
    }

    public TelvaVikControl.CountryInfo getCountryInfo(TelvaVikControl.MapCoord mapCoord) {
        // Uses the engine directly rather than the view. It throws NullPointerException after
        // destroy().
        return navigationSystem.getCountryInfo(mapCoord);
    }

    public void setPoiShownOnMap(boolean enable) {
        activeMapView.setPoiShownOnMap(enable);
    }

    public boolean isPoiShownOnMap() {
        return activeMapView.isPoiShownOnMap();
    }

    /*
     * Native methods
     */

    private native void AnimateCamera(double mapCoords0, double mapCoords1, float mapAngle, float tilt, float zoom, boolean keepPosition, boolean keepRotation, boolean keepTilt, boolean keepZoom, float speed, CameraAnimationListener cameraAnimationListener);

    /**
     * These native methods are instance methods, so native code receives this MapManager with each
     * call.
     */
    private native String[] GetAvailableMapSchemes();

    /**
     * The parameter order matches the corner and inset order built in
     * getCameraPositionForMapRectangle.
     */
    private native Object GetCameraPositionForMapRectangle(double mapCoords0Longitude, double mapCoords0Latitude, double mapCoords1Longitude, double mapCoords1Latitude, float heading, float tilt, int topOffset, int leftOffset, int bottomOffset, int rightOffset, float aspectRatio);

    private native String GetCurrentMapScheme();

    private native int GetDirectionArrowBorderColor();

    private native int GetDirectionArrowFillColor();

    private native int GetDirectionArrowStrokeColor();

    private native float GetGpsPositionAnchorOnScreenX();

    private native float GetGpsPositionAnchorOnScreenY();

    /**
     * Insets arrive in the order left, top, right, bottom, unlike
     * GetCameraPositionForMapRectangle.
     */
    private native MapRectangle GetMapRectangleForCameraPosition(double targetLocationLatitude, double targetLocationLongitude, double heading, double tilt, double zoom, int leftOffset, int topOffset, int rightOffset, int bottomOffset);

    private native float GetMaxAutoZoomLevel();

    private native float GetMinAutoZoomLevel();

    private native Place[] GetPlacesAtPointOnScreen(int pointOnScreenX, int pointOnScreenY);

    private native boolean HasOfflineMapOfCountry(String countryName);

    private native boolean HasOfflineMapOfState(String stateName);

    private native boolean IsFollowGpsDirection();

    private native boolean IsFollowGpsPosition();

    private native void LoadMapScheme(String newMapScheme);

    private native void LoadPlaceDetails(Place place, PlaceDetailsCallback placeDetailsCallback);

    private native void SetDirectionArrowStyle(int fillColor, int borderColor, int strokeColor);

    private native void SetFollowGpsDirection(boolean followGpsDirection);

    private native void SetFollowGpsPosition(boolean followGpsPosition);

    private native void SetGpsPositionAnchorOnScreen(float anchorOnScreenX, float anchorOnScreenY);

    /**
     * Receives the integer from OrientationIn3D.toInt().
     */
    private native void SetMarkerOrientationIn3D(long markerId, int orientationIn3D);

    private native void SetMaxAutoZoomLevel(float maxAutoZoomLevel);

    private native void SetMinAutoZoomLevel(float minAutoZoomLevel);

    /**
     * Called from the helper's stopCameraAnimation.
     */
    private native void StopCameraAnimation();

    private native float GetPoiScale();

    /**
     * Written through setPoiScale; the value is passed as given.
     */
    private native void SetPoiScale(float value);

}
