/*
 * Builds the SDK configuration from a properties resource: a fresh builder supplies the defaults,
 * and each of the four keys present in the file overrides one flag.
 */
package mivono.android.navigationsystem;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads R.raw.config, a properties file. Missing keys, or a missing or unreadable file, keep the
 * builder defaults.
 */
final class SdkConfigReader {
    private SdkConfigReader() {}

    static SdkConfig readConfig(Resources resources) {
        SdkConfig.Builder builder = new SdkConfig.Builder();
        Properties properties = new Properties();
        try (InputStream input = resources.openRawResource(R.raw.config)) {
            properties.load(input);
        } catch (IOException | Resources.NotFoundException e) {
            Logger.LogE("Failed to read SDK config: " + e.getMessage());
            // Returning here applies none of the file's keys, even ones loaded before the failure.
            return builder.build();
        }
        String value;
        if ((value = properties.getProperty("isOnlineSdk")) != null) {
            // parseBoolean gives true only for "true", in any letter case; any other present
            // value, such as "yes" or "1", sets the flag to false instead of keeping the default.
            builder.setIsOnlineSdk(Boolean.parseBoolean(value));
        }
        if ((value = properties.getProperty("lt")) != null) {
            builder.setLt(Boolean.parseBoolean(value));
        }
        if ((value = properties.getProperty("usePreinstalledPoiCategories")) != null) {
            builder.setUsePreinstalledPoiCategories(Boolean.parseBoolean(value));
        }
        if ((value = properties.getProperty("isPoiCategorySynchronizationEnabled")) != null) {
            builder.setIsPoiCategorySynchronizationEnabled(Boolean.parseBoolean(value));
        }
        return builder.build();
    }
}
