/*
 * Item that can be bought, installed, updated and removed. It adds versions, prices, sizes,
 * install and purchase flags, dependencies and media links to the base item view.
 */
package com.telvavik.sdk.inappstore;

import androidx.annotation.Nullable;

public interface Product extends Item {

    Version getVersion();

    /**
     * May be null.
     */
    @Nullable
    Version getInstalledVersion();

    String getDescription();

    String getContentDescription();

    int getScreenshotCount();

    String[] getScreenshotUrls();

    String[] getCoveredTerritories();

    double getSize();

    double getSizeWithDependencies();

    boolean isDownloadable();

    boolean isPurchased();

    boolean isInstalled();

    boolean isInstalledWithoutConsideringDependencies();

    boolean isFree();

    boolean hasUpdate();

    String getPrice();

    boolean hasDependenciesWithUpdate();

    int getDependencyCount();

    ProductDependency[] getDependencies();

    boolean isNew();

    String getExternalLink();

    String getVoiceSampleUrl();

    ProductType getProductType();

    String getPostDate();

    boolean isObsolete();

}
