/*
 * Describes a map marker with an image, given either as a Drawable or as a file, plus an anchor
 * point, rotation, 3D orientation and click state. Unlike the circle, its constructors do not put
 * it on the map; addToMap creates it through the manager and takes the returned id. Every setter
 * stores the value locally and then forwards it under the current id, but only when getMapManager
 * returns a manager. Metadata lives only in this object and is never sent to the map.
 */
package com.telvavik.sdk.map;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.MapCoordinates;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class GeoMarker extends GeoObject {
    private long id = -1;
    private MapCoordinates coordinates;
    private PointF anchorPoint = new PointF();
    @Nullable
    private Drawable imageDrawable;
    @Nullable
    private File imageFile;
    private boolean isClickable;
    private float rotationAngle;
    private OrientationIn3D orientationIn3D = OrientationIn3D.VERTICAL;
    /**
     * Created lazily by setMetadata and reset to null by clearMetadata, so a marker without
     * metadata holds no map.
     */
    private Map<String, Object> metadata;

    public GeoMarker(MapCoordinates coordinates, Drawable image, PointF anchorPoint) {
        this.coordinates = coordinates;
        imageDrawable = image;
        // The given PointF replaces the default empty one and is stored as the same object, not
        // copied.
        this.anchorPoint = anchorPoint;
    }

    public GeoMarker(MapCoordinates coordinates, File imagePath, PointF anchorPoint) {
        this.coordinates = coordinates;
        this.imageFile = imagePath;
        this.anchorPoint = anchorPoint;
    }

    public MapCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(MapCoordinates newCoords) {
        this.coordinates = newCoords;

        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setMarkerPosition(getId(), newCoords);
    }

    public @Nullable Drawable getImage() {
        return imageDrawable;
    }

    public void setImage(Drawable image, PointF anchorPoint) {
        // Clearing the file keeps only the latest image source, so getImageFile returns null after
        // this call; setImageFile does the same for the drawable.
        this.imageFile = null;
        this.imageDrawable = image;
        this.anchorPoint = anchorPoint;
        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setMarkerImage(getId(), image, anchorPoint);
    }

    public @Nullable File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imagePath, PointF anchorPoint) {
        this.imageDrawable = null;
        this.imageFile = imagePath;
        this.anchorPoint = anchorPoint;
        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) {
            mapManager.setMarkerImage(getId(), imagePath, anchorPoint);
        }
    }

    public PointF getAnchorPoint() {
        return anchorPoint;
    }

    public boolean isClickable() {
        return this.isClickable;
    }

    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setMarkerClickable(getId(), isClickable);
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setMarkerRotationAngle(getId(), rotationAngle);
    }

    public OrientationIn3D getOrientationIn3D() {
        return this.orientationIn3D;
    }

    public void setOrientationIn3D(OrientationIn3D value) {
        this.orientationIn3D = value;
        final MapManager.MapManagerPrivate mapManager = getMapManager();
        if (mapManager != null) mapManager.setMarkerOrientationIn3D(getId(), value);
    }


    /**
     * Get extra data associated with the marker.
     * @param key
     * @return an associated value for a given key or null
     */
    public @Nullable Object getMetadata(String key) {
        return getMetadata(key, null);
    }

    /**
     * Get extra data associated with the marker.
     * @param key
     * @param defaultValue
     * @return an associated value for a given key or a default value
     */
    public Object getMetadata(String key, Object defaultValue) {
        // getOrDefault falls back only when the key is absent, so a key stored with value null
        // returns null, not defaultValue. With no metadata map at all, every lookup returns
        // defaultValue.
        return this.metadata != null
                ? this.metadata.getOrDefault(key, defaultValue)
                : defaultValue;
    }

    /**
     * Sets an element to the extra data associated with the marker.
     * @param key
     * @param value
     */
    public void setMetadata(String key, Object value) {
        if (this.metadata == null) this.metadata = new HashMap<>();
        this.metadata.put(key, value);
    }

    public @Nullable Object deleteMetadata(String key) {
        // Returns the removed value, or null when the key was absent or no metadata exists yet.
        return this.metadata != null ? this.metadata.remove(key) : null;
    }

    public void clearMetadata() {
        this.metadata = null;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void addToMap() {
        // The id must be stored first because setOrientationIn3D forwards under getId().
        // Re-applying the current orientation sends a value set before creation to the new map
        // marker.
        setId(getMapManager().createDirectedMarkerOnMap(this));
        setOrientationIn3D(getOrientationIn3D());
    }
}
