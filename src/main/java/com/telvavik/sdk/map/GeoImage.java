/*
 * Places an image file on the map over an array of coordinates. It is created on the map in the
 * constructor and keeps the id the manager returns; without a manager the id stays -1.
 */
package com.telvavik.sdk.map;

import com.telvavik.sdk.common.MapCoordinates;

public final class GeoImage extends GeoObject {
    private long id = -1;
    private final String path;
    private final MapCoordinates[] coords;

    public GeoImage(String imgPath,  MapCoordinates[] c) {
        path = imgPath;
        coords = c;

        addToMap();
    }

    @Override
    public long getId() {
        return id;
    }
    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getImagePath() {
        return path;
    }

    public MapCoordinates[] getCoordinates() {
        return coords;
    }

    @Override
    public void addToMap() {
        MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) setId(mapManager.createImageOnMap(this));
    }
}
