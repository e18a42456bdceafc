/*
 * Product category encoded by position; the integer passed between Java and native code is the
 * ordinal.
 */
package com.telvavik.sdk.inappstore;

public enum ProductType {
    MAP,
    POI,
    POSTCODES,
    SPEED_CAMERAS,
    VOICE_PACK,
    FEATURE_UNLOCK,
    LOCALE,
    SMALL_AREAS,
    ADDRESS_LOOKUP,
    SKIN,
    W3W_LANGUAGE,
    BUNDLE,
    APPLICATION,
    /**
     * UNDEFINED is last, at ordinal 13, unlike ItemType; reordering the constants shifts every
     * encoding, for example VOICE_PACK is 4.
     */
    UNDEFINED;

    private static final ProductType[] VALUES = values();

    public static ProductType fromInt(int productType) {
        try {
            return VALUES[productType];
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(String.valueOf(productType));
        }
    }

}
