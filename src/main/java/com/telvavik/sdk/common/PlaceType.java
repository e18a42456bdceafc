/*
 * Kinds of place; the ordinal is the int exchanged with native code, so the order of constants
 * must not change.
 */
package com.telvavik.sdk.common;

public enum PlaceType {
    POINT,
    COUNTRY,
    REGION,
    COUNTY,
    CITY,
    BOROUGH,
    NEIGHBOURHOOD,
    STREET,
    POSTCODE,
    BUILDING,
    @Deprecated PARK,
    POI,
    ADDRESS;

    public int toInt() {
        return ordinal();
    }

    public static PlaceType fromInt(int value) {
        return values[value];
    }

    private static final PlaceType[] values = PlaceType.values();
}
