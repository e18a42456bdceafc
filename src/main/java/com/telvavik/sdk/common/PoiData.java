/*
 * Holds a POI's primary category id and array of category ids; the no-argument form gives 0 and an
 * empty array.
 */
package com.telvavik.sdk.common;

public final class PoiData {
    public PoiData() {
        this.categories = new int[0];
    }

    public PoiData(int primaryCategory, int[] categories) {
        this.primaryCategory = primaryCategory;
        this.categories = categories;
    }

    public int getPrimaryCategory() {
        return primaryCategory;
    }
    private int primaryCategory;

    public int[] getCategories() {
        return categories;
    }
    private int[] categories;
}
