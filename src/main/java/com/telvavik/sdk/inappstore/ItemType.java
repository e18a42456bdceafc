/*
 * Kind of a store item; the constant order is its integer encoding, from 0 for UNDEFINED up to 3
 * for PRODUCT.
 */
package com.telvavik.sdk.inappstore;

public enum ItemType {
    UNDEFINED,
    GROUP,
    COUNTRY,
    PRODUCT;

    private static final ItemType[] VALUES = values();

    /**
     * An out-of-range index, including a negative one, throws ArrayIndexOutOfBoundsException,
     * which is caught and rethrown as IllegalArgumentException carrying the number; for example 4
     * gives "4".
     */
    public static ItemType fromInt(int itemType) {
        try {
            return VALUES[itemType];
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException(String.valueOf(itemType));
        }
    }

}
