/*
 * Wraps one cluster computed by the cluster layer and exposes its position, bounds, item count and
 * member markers. It holds the map manager only weakly. A cluster has no id of its own and cannot
 * be added to the map. Removing it deletes every member marker from the map by id, and member
 * markers are looked up through the manager on each call.
 */
package com.telvavik.sdk.map;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GeoMarkerCluster extends GeoObject {
    private final GeoMarkerClusterPrivate impl;
    private final WeakReference<MapManager.MapManagerPrivate> mapManagerWeak;

    public GeoMarkerCluster(GeoMarkerClusterPrivate impl, WeakReference<MapManager.MapManagerPrivate> mapManagerWeak) {
        this.impl = impl;
        this.mapManagerWeak = mapManagerWeak;
    }

    // Clusters have no ID of their own
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public void setId(long id) {}

    @Override
    public void addToMap() {
        throw new IllegalArgumentException("GeoMarkerCluster cannot be added to the map");
    }

    @Override
    public void removeFromMap() {
        MapManager.MapManagerPrivate mmp = mapManagerWeak.get();
        // The ids are copied into a new list; if the manager has already been collected, nothing
        // is deleted.
        if (mmp != null) mmp.deleteItemsOnMap(new ArrayList<>(impl.getItemIds()));
    }

    public MapCoordinates getCoordinates() {
        return impl.getPosition();
    }

    public MapRectangle getBounds() {
        return impl.getBounds();
    }

    public long getItemCount() {
        return impl.getItemCount();
    }

    public Collection<GeoMarker> getItems() {
        MapManager.MapManagerPrivate mmp = mapManagerWeak.get();
        if (mmp == null) {
            return Collections.emptyList();
        }
        List<GeoMarker> markers = new ArrayList<>();
        // A new list is built on every call, so later changes to the cluster are not reflected in
        // a list already returned.
        for (Long markerId : impl.getItemIds()) {
            GeoObject geoObject = mmp.getGeoObjectById(markerId);
            // Ids that resolve to null or to a non-marker object are skipped.
            if (geoObject instanceof GeoMarker) {
                markers.add((GeoMarker) geoObject);
            }
        }
        return markers;
    }
}
