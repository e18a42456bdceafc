package com.telvavik.sdk.map;

import java.lang.ref.WeakReference;

/**
 * Base of everything placed on the map. An id of -1 means the object is not on the map. The map
 * manager is held weakly, so an object does not keep a destroyed manager alive.
 */
public abstract class GeoObject {
    private WeakReference<MapManager.MapManagerPrivate> mapManagerWeak = new WeakReference<>(null);

    public abstract long getId();

    public abstract void setId(long id);

    /**
     * Creates the object on the map of getMapManager(); subclasses set the new id.
     */
    public abstract void addToMap();

    public boolean isAddedToMap() {
        return getId() != -1;
    }

    /**
     * Binds the object to the manager, creates it on the map and registers it there, so taps and
     * removeAllGeoObjects find it.
     */
    public void addToMap(MapManager.MapManagerPrivate mapManager) {
        mapManagerWeak = new WeakReference<>(mapManager);
        addToMap();
        if (isAddedToMap()) {
            mapManager.registerGeoObject(this);
        }
    }

    public void removeFromMap() {
        MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null && isAddedToMap()) {
            mapManager.deleteItemOnMap(getId());
        }
        setId(-1);
    }

    protected MapManager.MapManagerPrivate getMapManager() {
        return mapManagerWeak.get();
    }
}
