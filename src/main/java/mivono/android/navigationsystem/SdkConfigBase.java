/*
 * Holds four boolean flags, set once by the constructor and exposed as public final fields, so a
 * built configuration cannot be changed afterwards.
 */
package mivono.android.navigationsystem;

/**
 * The SDK settings read from the raw resource "config".
 */
class SdkConfigBase {
    public final boolean isOnlineSdk;
    public final boolean lt;
    public final boolean usePreinstalledPoiCategories;
    public final boolean isPoiCategorySynchronizationEnabled;

    SdkConfigBase(boolean isOnlineSdk, boolean lt, boolean usePreinstalledPoiCategories,
                  boolean isPoiCategorySynchronizationEnabled) {
        this.isOnlineSdk = isOnlineSdk;
        this.lt = lt;
        this.usePreinstalledPoiCategories = usePreinstalledPoiCategories;
        this.isPoiCategorySynchronizationEnabled = isPoiCategorySynchronizationEnabled;
    }
}
