/*
 * Groups GeoMarkers into clusters drawn by a cluster layer, and keeps its own set of tracked
 * markers next to the ids passed to that layer. The constructor creates the layer and registers
 * with the map manager, which is then held only weakly. Once the manager is collected, operations
 * that need the map do nothing. Adding markers puts them on the map first so they have ids.
 * Removal acts only on tracked markers and can optionally delete them from the map.
 */
package com.telvavik.sdk.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.ColorInt;

import com.telvavik.sdk.internal.MarkerImageLoader;

import mivono.android.navigationsystem.NavigationSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GeoMarkerClusterManager {
    private final GeoMarkerClusterManagerPrivate privateClusterManager;
    private final Set<GeoMarker> allMarkers;
    private final MarkerImageLoader markerImageLoader;
    private final Handler handler;
    private WeakReference<MapManager.MapManagerPrivate> mapManagerWeak;

    public GeoMarkerClusterManager(MapManager.MapManagerPrivate mmp) {
        privateClusterManager = GeoMarkerClusterManagerPrivate.create();
        allMarkers = new HashSet<>();
        markerImageLoader = new MarkerImageLoader();
        // The no-argument Handler binds to the Looper of the constructing thread, so that thread
        // needs one, and image-load callbacks run on it.
        handler = new Handler();

        addToMap(mmp);
    }

    public void destroy() {
        // Markers are removed while the manager is still registered and the layer is still on the
        // map.
        removeAllGeoMarkers();
        removeFromMap();
    }

    public void addGeoMarker(GeoMarker geoMarker) {
        addGeoMarkers(Collections.singletonList(geoMarker));
    }

    public void addGeoMarkers(Collection<GeoMarker> geoMarkers) {
        // Markers are tracked even when the map manager is gone, but their ids reach the cluster
        // layer only while it is alive. The HashSet ignores duplicates.
        allMarkers.addAll(geoMarkers);
        MapManager.MapManagerPrivate mmp = mapManagerWeak.get();
        if (mmp != null) {
            Set<Long> markerIds = new HashSet<>();
            for (GeoMarker geoMarker : geoMarkers) {
                // A marker not yet on the map is created first, so getId returns the manager's id
                // instead of -1.
                if (!geoMarker.isAddedToMap()) {
                    geoMarker.addToMap(mmp);
                }
                markerIds.add(geoMarker.getId());
            }
            privateClusterManager.addMarkers(markerIds);
        }
    }

    public void removeGeoMarker(GeoMarker geoMarker) {
        removeGeoMarkers(Collections.singletonList(geoMarker));
    }

    public void removeGeoMarkers(Collection<GeoMarker> geoMarkers) {
        removeGeoMarkers(geoMarkers, true);
    }

    public void removeGeoMarkers(Collection<GeoMarker> geoMarkers, boolean deleteItemsOnMap) {
        Set<Long> markerIds = new HashSet<>();
        for (GeoMarker geoMarker : geoMarkers) {
            // Only tracked markers yield ids, so untracked ones are ignored. With deleteItemsOnMap
            // false, they leave the cluster layer but are not deleted from the map here.
            if (allMarkers.remove(geoMarker)) {
                markerIds.add(geoMarker.getId());
            }
        }
        if (!markerIds.isEmpty()) {
            privateClusterManager.removeMarkers(markerIds);
            if (deleteItemsOnMap) {
                MapManager.MapManagerPrivate mmp = mapManagerWeak.get();
                if (mmp != null) {
                    mmp.deleteItemsOnMap(new ArrayList<>(markerIds));
                }
            }
        }
    }

    public void removeAllGeoMarkers() {
        removeAllGeoMarkers(true);
    }

    public void removeAllGeoMarkers(boolean deleteItemsOnMap) {
        // Iterating over a copy is required because removeGeoMarkers removes from allMarkers while
        // the loop runs.
        removeGeoMarkers(new ArrayList<>(allMarkers), deleteItemsOnMap);
    }

    public Collection<GeoMarker> getGeoMarkers() {
        // Returns the live set, so changes made through it bypass the cluster layer.
        return allMarkers;
    }

    public Collection<GeoMarkerCluster> getClusters() {
        Set<GeoMarkerCluster> result = new HashSet<>();
        for (GeoMarkerClusterPrivate impl : privateClusterManager.getClusters()) {
            // Each call wraps every cluster in a new object that shares this manager's weak
            // reference.
            result.add(new GeoMarkerCluster(impl, mapManagerWeak));
        }
        return result;
    }

    public Collection<GeoMarkerCluster> getClustersAtPoint(Point screenPoint) {
        Set<GeoMarkerCluster> result = new HashSet<>();
        for (GeoMarkerClusterPrivate impl : privateClusterManager.getClustersAtPoint(screenPoint.x, screenPoint.y)) {
            result.add(new GeoMarkerCluster(impl, mapManagerWeak));
        }
        return result;
    }

    public void setImage(Drawable image) {
        setImage(image, new PointF(0.5f, 0.5f));
    }

    public void setImage(Drawable image, PointF anchorPoint) {
        // Loading is asynchronous and its result is applied on the handler's thread. A null result
        // or a missing NavigationSystem leaves the cluster image unchanged.
        markerImageLoader.loadImage(0, image, data -> {
            if (data != null) {
                NavigationSystem navigationSystem = NavigationSystem.getInstance();
                if (navigationSystem != null) {
                    float density = navigationSystem.getDensity();
                    privateClusterManager.setClusterImage(data.pixels.array(), data.width, data.height, density, anchorPoint.x, anchorPoint.y);
                }
            }
        }, handler);
    }

    public void setShowItemCount(boolean showItemCount) {
        privateClusterManager.setShowItemCount(showItemCount);
    }

    public void setLabelOffset(Point labelOffset) {
        privateClusterManager.setLabelOffset(labelOffset.x, labelOffset.y);
    }

    public void setLabelFontSize(float fontSize) {
        privateClusterManager.setLabelFontSize(fontSize);
    }

    public void setLabelColor(@ColorInt int labelColor) {
        privateClusterManager.setLabelColor(labelColor);
    }

    public void addToMap(MapManager.MapManagerPrivate mmp) {
        privateClusterManager.addToMap();
        // Calling addToMap again replaces the weak reference with the new manager.
        mapManagerWeak = new WeakReference<>(mmp);
        mmp.registerClusterManager(this);
    }

    public void removeFromMap() {
        privateClusterManager.removeFromMap();
        MapManager.MapManagerPrivate mmp = mapManagerWeak.get();
        if (mmp != null) {
            mmp.unregisterClusterManager(this);
        }
    }
}
