/*
 * Wraps a native search result that pairs a Place with an id, a confidence value and an accuracy
 * level.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

public final class SearchResult extends NativePointerHolder {
    public SearchResult(Place place) {
        super(create(place));
    }

    public SearchResult(long pointer) {
        super(pointer);
    }

    public SearchResult(long pointer, boolean takeOwnership) {
        super(pointer, takeOwnership);
    }

    public static native long create(Place place);

    @Override
    public native void destroy(long pointer);

    public SearchResultAccuracy getAccuracy() {
        // The native accuracy int is read using the holder's pointer and mapped by ordinal; a
        // value outside 0 to 2 throws IllegalArgumentException.
        return SearchResultAccuracy.fromInt(getAccuracy(getNativePointer()));
    }

    public native String getId();

    public native Place getPlace();

    public native float getConfidence();

    private native int getAccuracy(long pointer);
}
