/*
 * Concrete product whose scalar fields are plain stored values. Dependencies, screenshot URLs and
 * covered territories are loaded lazily by native calls the first time a getter finds the field
 * null. productType is kept as an int and mapped to ProductType on each call.
 */
package com.telvavik.sdk.inappstore;

import androidx.annotation.Nullable;

class ProductImpl extends ItemImpl implements Product {

    private Version version;
    private Version installedVersion;
    private String description;
    private String contentDescription;
    private String[] screenshotUrls;
    private String[] coveredTerritories;
    private double size;
    private double sizeWithDependencies;
    private boolean isDownloadable;
    private boolean isPurchased;
    private boolean isInstalled;
    private boolean isInstalledWithoutConsideringDependencies;
    private boolean isFree;
    private boolean hasUpdate;
    private String price;
    private boolean hasDependenciesWithUpdate;
    private ProductDependency[] dependencies;
    private boolean isNew;
    private String voiceSampleUrl;
    private String externalLink;
    /**
     * The default 0 maps to ProductType.MAP, not UNDEFINED, because UNDEFINED is the last
     * constant.
     */
    private int productType;
    private String postDate;
    private boolean isObsolete;

    public ProductImpl() {
        size = 0.0;
        sizeWithDependencies = 0.0;
        isDownloadable = false;
        isPurchased = false;
        isInstalled = false;
        isInstalledWithoutConsideringDependencies = false;
        isFree = false;
        hasUpdate = false;
        hasDependenciesWithUpdate = false;
        isNew = false;
        isObsolete = false;
    }

    public Version getVersion() {
        return version;
    }

    @Nullable
    public Version getInstalledVersion() {
        return installedVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public double getSize() {
        return size;
    }

    public double getSizeWithDependencies() {
        return sizeWithDependencies;
    }

    public boolean isDownloadable() {
        return isDownloadable;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public boolean isInstalledWithoutConsideringDependencies() {
        return isInstalledWithoutConsideringDependencies;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean hasUpdate() {
        return hasUpdate;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public boolean hasDependenciesWithUpdate() {
        return hasDependenciesWithUpdate;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String getExternalLink() {
        return externalLink;
    }

    public String getVoiceSampleUrl() {
        return voiceSampleUrl;
    }

    @Override
    public ProductDependency[] getDependencies() {
        // Loads only while the field is null; if it is still null after loading, null is returned
        // to the caller.
        if (dependencies == null)
            loadDependencies();

        return dependencies;
    }

    @Override
    public int getDependencyCount() {
        if (dependencies == null)
            loadDependencies();

        // Returns 0 rather than null when loading leaves nothing, but caches nothing, so the next
        // call tries loading again.
        return (dependencies != null) ? dependencies.length : 0;
    }

    @Override
    public String[] getScreenshotUrls() {

        if (screenshotUrls == null)
            loadScreenshotUrls();
        // Caches an empty array after a load that leaves nothing, so later calls neither reload
        // nor return null.
        if (screenshotUrls == null)
            screenshotUrls = new String[0];

        return screenshotUrls;
    }

    @Override
    public int getScreenshotCount() {

        // Unlike getScreenshotUrls, this stores no empty array, so repeated calls keep loading
        // while the field is null.
        if (screenshotUrls == null)
            loadScreenshotUrls();

        return (screenshotUrls != null) ? screenshotUrls.length : 0;
    }

    @Override
    public String[] getCoveredTerritories() {

        if (coveredTerritories == null)
            loadCoveredTerritories();

        // Same empty-array caching as the screenshot list.
        if (coveredTerritories == null)
            coveredTerritories = new String[0];

        return coveredTerritories;
    }

    @Override
    public ProductType getProductType() {
        return ProductType.fromInt(productType);
    }

    @Override
    public String getPostDate() {
        return postDate;
    }

    @Override
    public boolean isObsolete() {
        return isObsolete;
    }

    public native void refresh();

    public native void loadCoveredTerritories();

    public native void loadScreenshotUrls();

    public native void loadDependencies();
}
