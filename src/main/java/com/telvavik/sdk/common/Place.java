/*
 * Wraps a native place record with coordinates, name, type, address and images, and keeps one
 * Java-side PoiData copy. The coordinates constructor makes a new native place and leaves poiData
 * empty; the pointer constructors adopt an existing native place and, for POI places, fill poiData
 * from native category data. getType and setType translate between PlaceType and the native int by
 * ordinal.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Locale;

public final class Place extends NativePointerHolder {
    /**
     * Assigned after super returns and before any constructor body runs, so initPoiData can
     * overwrite it; otherwise it stays an empty PoiData with category 0.
     */
    private PoiData poiData = new PoiData();

    public Place(MapCoordinates coordinates) {
        super(create(coordinates));
    }

    public Place(long pointer) {
        super(pointer);
        initPoiData();
    }

    public Place(long pointer, boolean takeOwnership) {
        super(pointer, takeOwnership);
        initPoiData();
    }

    public static native long create(MapCoordinates coordinates);

    @Override
    public native void destroy(long pointer);

    /**
     * Coordinates of the place
     *
     * @return Coordinates of the place.
     */
    public native MapCoordinates getCoordinates();
    public native void setCoordinates(MapCoordinates coordinates);

    public PlaceType getType() {
        return PlaceType.fromInt(getTypeInt());
    }
    public void setType(PlaceType type) {
        setTypeInt(type.toInt());
    }

    public native String getName();
    public native void setName(String name);

    public native Address getAddress();
    public native void setAddress(Address address);

    /**
     * Returns the copy cached at construction; it is not reread from native state.
     */
    public PoiData getPoiData() {
        return poiData;
    }

    public native void setPoiData(PoiData poiData);

    public native String getDisplayAddress();

    public native PlaceImage[] getImages();

    public native boolean isAddressApproximate();

    public native void setAddressApproximate(boolean addressApproximate);


    private native int getTypeInt();
    private native void setTypeInt(int type);

    private native int[] getCategories();
    private native int getPrimaryCategory();

    private void initPoiData() {
        if (getType() == PlaceType.POI) {
            poiData = new PoiData(getPrimaryCategory(), getCategories());
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[(Place) Name: %s; type: %s; location: %s; address: %s; is address " +
                        "approximate: %s]",
                getName(), getType(), getCoordinates(), getAddress(), isAddressApproximate());
    }
}
