package com.telvavik.sdk.common;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import mivono.android.navigationsystem.internal.NativePointerHolder;

/**
 * Only wraps an existing native pointer; no constructor creates a new category.
 */
public final class PoiCategory extends NativePointerHolder {
    public PoiCategory(long pointer) {
        super(pointer);
    }

    public PoiCategory(long pointer, boolean takeOwnership) {
        super(pointer, takeOwnership);
    }

    @Override
    public native void destroy(long pointer);

    public native int getId();

    public native String getName();


    public native float getScale();
    public native void setScale(float scale);


    @Nullable
    public native Bitmap getImage();

    /**
     * Check if POI category is marked as displayable on a map.
     */
    public native boolean shouldDisplayOnMap();

    /**
     * Set the {@code shouldDisplayOnMap} flag of the POI category.
     * @param displayOnMap New flag value.
     */
    public native void setShouldDisplayOnMap(boolean displayOnMap);

    /**
     * Get zoom level for the POI category.
     */
    public native int getZoomLevel();

    /**
     * Set zoom level for the POI category.
     * @param zoomLevel Zoom level.
     */
    public native void setZoomLevel(int zoomLevel);
}
