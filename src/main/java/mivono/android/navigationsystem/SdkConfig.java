/*
 * Holds SDK settings assembled by a builder. Builder collects four flags through chained setters,
 * and build passes them to the SdkConfigBase constructor.
 */
package mivono.android.navigationsystem;

/**
 * Provides methods for configuring the SDK
 */
class SdkConfig extends SdkConfigBase {

    public SdkConfig(Builder builder) {
        // Arguments are passed by position, so their order must match the base constructor's
        // parameters.
        super(builder.isOnlineSdk,
                builder.lt,
                builder.usePreinstalledPoiCategories,
                builder.isPoiCategorySynchronizationEnabled
        );
    }

    /**
     * A {@link SdkConfig} builder.
     */
    public static class Builder {
        /**
         * Defaults when no setter is called: not online, lt on, no preinstalled POI categories,
         * and POI category synchronisation on.
         */
        private boolean isOnlineSdk = false;
        private boolean lt = true;
        private boolean usePreinstalledPoiCategories = false;
        private boolean isPoiCategorySynchronizationEnabled = true;

        public SdkConfig.Builder setIsOnlineSdk(boolean isOnlineSdk) {
            this.isOnlineSdk = isOnlineSdk;
            return this;
        }

        public SdkConfig.Builder setLt(boolean lt) {
            this.lt = lt;
            return this;
        }

        public SdkConfig.Builder setUsePreinstalledPoiCategories(boolean usePreinstalledPoiCategories) {
            this.usePreinstalledPoiCategories = usePreinstalledPoiCategories;
            return this;
        }

        public SdkConfig.Builder setIsPoiCategorySynchronizationEnabled(boolean isPoiCategorySynchronizationEnabled) {
            this.isPoiCategorySynchronizationEnabled = isPoiCategorySynchronizationEnabled;
            return this;
        }

        public SdkConfig build() {
            // Each call creates a new config from the builder's current values, so one builder can
            // produce several configs.
            return new SdkConfig(this);
        }
    }
}
