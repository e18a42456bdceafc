// Stand-in for Google Maps' GoogleMap (no Play services here): keeps what the code puts on the map and calls its listeners.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCircleClickListener { void onCircleClick(Circle circle); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }
    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClick;
    private OnMapLongClickListener onMapLongClick;
    private OnMarkerClickListener onMarkerClick;
    private OnMarkerDragListener onMarkerDrag;
    private OnInfoWindowClickListener onInfoWindowClick;
    private OnInfoWindowLongClickListener onInfoWindowLongClick;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdle;
    private OnCircleClickListener onCircleClick;
    private OnPolygonClickListener onPolygonClick;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view::showInfoWindow, view::infoWindowMarker);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, shape and overlay. */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        polylines.clear();
        polygons.clear();
        circles.clear();
        tileOverlays.clear();
    }

    /**
     * Google Maps' GoogleMap has no such lists and gives no way to list what was added to it.
     */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }
    public List<Polygon> getPolygons() { return Collections.unmodifiableList(polygons); }
    public List<Circle> getCircles() { return Collections.unmodifiableList(circles); }
    public List<TileOverlay> getTileOverlays() { return Collections.unmodifiableList(tileOverlays); }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, getProjection());
        if (onCameraIdle != null) main.post(onCameraIdle::onCameraIdle);
    }

    /**
     * There is no animation here: the camera jumps at once, where Google Maps moves it smoothly.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        // onFinish is always posted and onCancel is never called here, where Google Maps calls
        // onCancel when another camera change stops the animation.
        if (callback != null) main.post(callback::onFinish);
    }

    /**
     * The duration is ignored here, while Google Maps uses it as the animation length in
     * milliseconds.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    /**
     * The type is only stored and no tiles are drawn for it, unlike Google Maps, which switches
     * the base map.
     */
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }

    /**
     * The flag is only stored here, with no location dot and no permission check, where Google
     * Maps throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setOnMapClickListener(OnMapClickListener l) { onMapClick = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { onMapLongClick = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { onMarkerClick = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { onMarkerDrag = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { onInfoWindowClick = l; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener l) { onInfoWindowLongClick = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { onCameraIdle = l; }
    public void setOnCircleClickListener(OnCircleClickListener l) { onCircleClick = l; }
    public void setOnPolygonClickListener(OnPolygonClickListener l) { onPolygonClick = l; }

    /** Nothing is drawn here, so the map counts as loaded once the main thread runs again. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) main.post(callback::onMapLoaded);
    }

    /** The map view as drawn here (no tiles), handed over once the main thread runs again. */
    public void snapshot(SnapshotReadyCallback callback) {
        main.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    InfoWindowAdapter infoWindowAdapter() { return infoWindowAdapter; }

    /** The topmost visible marker whose icon covers the screen point, or null. */
    Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        float size = 48 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible()) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            float w = m.getIconWidth(size), h = m.getIconHeight(size);
            float left = p.x - m.getAnchorU() * w, top = p.y - m.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) return m;
        }
        return null;
    }

    /** A tap: a marker first, then a clickable circle or polygon, else the map itself. */
    void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (onMarkerClick == null || !onMarkerClick.onMarkerClick(marker)) {
                moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                marker.showInfoWindow();
            }
            return;
        }
        view.showInfoWindow(null);
        LatLng point = getProjection().fromScreenLocation(new Point((int) x, (int) y));
        for (int i = circles.size() - 1; i >= 0; i--) {
            Circle c = circles.get(i);
            float[] d = new float[1];
            Location.distanceBetween(point.latitude, point.longitude, c.getCenter().latitude, c.getCenter().longitude, d);
            if (c.isClickable() && d[0] <= c.getRadius() && onCircleClick != null) {
                onCircleClick.onCircleClick(c);
                return;
            }
        }
        for (int i = polygons.size() - 1; i >= 0; i--) {
            Polygon p = polygons.get(i);
            if (p.isClickable() && contains(p.getPoints(), point) && onPolygonClick != null) {
                onPolygonClick.onPolygonClick(p);
                return;
            }
        }
        if (onMapClick != null) onMapClick.onMapClick(point);
    }

    /** A long press starts dragging a draggable marker under it, else it is a long click on the map. */
    Marker longPress(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null && marker.isDraggable()) {
            if (onMarkerDrag != null) onMarkerDrag.onMarkerDragStart(marker);
            return marker;
        }
        if (onMapLongClick != null) onMapLongClick.onMapLongClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        return null;
    }

    void drag(Marker marker, float x, float y, boolean end) {
        marker.setPosition(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        if (onMarkerDrag == null) return;
        if (end) onMarkerDrag.onMarkerDragEnd(marker);
        else onMarkerDrag.onMarkerDrag(marker);
    }

    void infoWindowClicked(Marker marker, boolean longClick) {
        if (longClick && onInfoWindowLongClick != null) onInfoWindowLongClick.onInfoWindowLongClick(marker);
        if (!longClick && onInfoWindowClick != null) onInfoWindowClick.onInfoWindowClick(marker);
    }

    /** Ray casting over the polygon's vertices in degrees. */
    private static boolean contains(List<LatLng> points, LatLng p) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i), b = points.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
