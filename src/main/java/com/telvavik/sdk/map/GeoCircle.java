/*
 * Represents a circle drawn on the map. It keeps its geometry and style locally and mirrors
 * changes to the map through the manager returned by getMapManager. The constructor at once tries
 * to create the circle on the map. When a manager is available, the returned id becomes this
 * object's id and the clickable and editable flags are sent along. Setters store the local value
 * first and forward it only when a manager is present.
 */
package com.telvavik.sdk.map;

import androidx.annotation.ColorInt;

import com.telvavik.sdk.common.MapCoordinates;

public final class GeoCircle extends GeoObject {
    /**
     * Stays -1 until createCircleOnMap returns an id; setters called while no manager exists
     * change only the local field.
     */
    private long id = -1;
    private MapCoordinates center;
    private boolean isClickable = false;
    private boolean isEditable = false;
    private long radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public GeoCircle(
            MapCoordinates center,
            long radius,
            @ColorInt int fillColor,
            @ColorInt int strokeColor,
            float strokeWidth) {
        this.center = center;
        this.radius = radius;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        addToMap();
    }

    public boolean isClickable() {
        return this.isClickable;
    }

    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
        MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setItemOnMapClickable(getId(), isClickable);
    }

    public boolean isEditable() {
        return this.isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
        MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setItemOnMapEditable(getId(), isEditable);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public @ColorInt int getStrokeColor() {
        return strokeColor;
    }

    public @ColorInt int getFillColor() {
        return fillColor;
    }

    public MapCoordinates getCenter() {
        // Once on the map, the manager's value is returned instead of the constructor value. The
        // stored field is used only when the circle is not on the map or no manager is available.
        if (this.isAddedToMap()) {
            MapManager.MapManagerPrivate mapManager = getMapManager();
            if (mapManager != null) {
                return mapManager.getCircleCenter(getId());
            }
        }

        return center;
    }

    public long getRadius() {
        if (this.isAddedToMap()) {
            MapManager.MapManagerPrivate mapManager = getMapManager();
            if (mapManager != null) {
                return mapManager.getCircleRadius(getId());
            }
        }

        return radius;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void addToMap() {
        MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) {
            // The circle is created from the constructor values, and the returned id must be
            // stored before the flags below are sent, because they are keyed by getId().
            setId(mapManager.createCircleOnMap(this.center, this.radius, this.fillColor, this.strokeColor, this.strokeWidth));

            // Re-sending the current flags means values set while no manager existed reach the map
            // once the circle is created.
            mapManager.setItemOnMapClickable(getId(), isClickable);
            mapManager.setItemOnMapEditable(getId(), isEditable);
        }
    }
}
