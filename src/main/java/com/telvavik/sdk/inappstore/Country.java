package com.telvavik.sdk.inappstore;

import androidx.annotation.Nullable;

/**
 * The class which represents a country.
 */
public interface Country extends Group {
    /**
     * This method returns the 3-letter ISO code of this country. This code also is unique for country.
     * @return the 3-letter ISO code of this country
     */
    String getIso3Code();

    /**
     * This method returns the total number of downloads for this country.
     * @return the total number of downloads
     */
    int getDownloadsCount();

    /**
     * This method returns product by default of this country.
     * @return product by default
     */
    @Nullable
    Product getMainProduct();

    /**
     * This method creates a new array without any duplicates which contains all the maps in this country.
     * @return a new array without duplicates containing all the maps in this country
     */
    Product[] getMaps();

    /**
     * This method returns maps count for this country.
     * @return maps count for this country
     */
    int getMapCount();
}
