/*
 * Accuracy levels of a search result, converted to and from native ints by ordinal.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativeEnum;

public enum SearchResultAccuracy implements NativeEnum {
    Undefined,
    Point,
    Centroid;

    @Override
    public int toInt() {
        return ordinal();
    }

    public static SearchResultAccuracy fromInt(int value) {
        try {
            // An index outside 0 to 2, such as 3 or -1, becomes an IllegalArgumentException
            // carrying that number as its message.
            return VALUES[value];
        }
        catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(String.valueOf(value));
        }
    }

    private static final SearchResultAccuracy[] VALUES = SearchResultAccuracy.values();
}
