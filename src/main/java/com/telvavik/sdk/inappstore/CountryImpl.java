/*
 * Country entry of the in-app store that extends a group with an ISO code, a download count and a
 * map list. getMaps and getMapCount call the native loadMaps only while the array is null.
 * getMainProduct picks a default map from that list.
 */
package com.telvavik.sdk.inappstore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class which represents a country with its contained maps
 */
class CountryImpl extends GroupImpl implements Country {

    private String iso3Code;
    private int downloadsCount = 0;
    private String mainProductBundleId = "";
    private ProductImpl[] maps;

    public CountryImpl() {
    }

    @Override
    public String getIso3Code()
    {
        return iso3Code;
    }

    @Override
    public int getDownloadsCount()
    {
        return downloadsCount;
    }

    /**
     * Obsolete maps are skipped. A map whose id equals mainProductBundleId is returned if present,
     * and the last such map wins. Otherwise the map covering the fewest territories is returned:
     * maps covering 3 and 1 give the latter, and ties go to the earliest. Returns null if no maps
     * load or all are obsolete.
     */
    @Override
    public Product getMainProduct()
    {
        List<Product> products = new ArrayList<>();

        Product mainProduct = null;

        Product[] allMaps = getMaps();
        if (allMaps == null) {
            return null;
        }

        for (Product product : allMaps) {
            if (product.isObsolete()) {
                continue;
            }
            if (product.getId().equals(mainProductBundleId)) {
                mainProduct = product;
            }
            products.add(product);
        }

        if (mainProduct != null) {
            return mainProduct;
        }

        if (products.isEmpty()) {
            return null;
        }

        return Collections.min(products, (p1, p2) -> (p1.getCoveredTerritories().length - p2.getCoveredTerritories().length));
    }

    @Override
    public Product[] getMaps()
    {
        if (maps == null) {
            loadMaps();
        }
        return maps;
    }

    @Override
    public int getMapCount() {
        if (maps == null) {
            loadMaps();
        }

        // Returns 0 instead of failing when loading leaves the array null.
        return maps != null ? maps.length : 0;
    }

    @Override
    public native void refresh();

    @Override
    public native void loadItems();

    public native void loadMaps();
}
