/*
 * Keeps the engine's installation state in a private SharedPreferences file. load() copies the
 * stored storage kind and package modification time into the public fields, callers read or change
 * those fields, and save() writes both back, so nothing is kept until save() runs. getBoolean
 * reads any other key of the same file directly.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engine's own settings, kept in SharedPreferences. The installation fields are public and
 * written back only by save().
 */
public class ApplicationPreferences {
    public enum InstallationStorage {NONE, INTERNAL, EXTERNAL}

    private static final String PREFERENCES_NAME = "mivono.navigationsystem.preferences";
    private static final String KEY_INSTALLATION_STORAGE = "applicationInstallationStorage";
    private static final String KEY_PACKAGE_LAST_MODIFICATION_TIME = "applicationPackageLastModificationTime";

    private final SharedPreferences preferences;

    public InstallationStorage applicationInstallationStorage = InstallationStorage.NONE;
    public long applicationPackageLastModificationTime;

    public ApplicationPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An unknown stored storage name reads as NONE, which makes the next start install again.
     */
    public void load() {
        try {
            // A missing key falls back to the string "NONE", which parses; only a stored name that
            // matches no constant reaches the catch.
            applicationInstallationStorage = InstallationStorage.valueOf(
                    preferences.getString(KEY_INSTALLATION_STORAGE, InstallationStorage.NONE.name()));
        } catch (IllegalArgumentException e) {
            applicationInstallationStorage = InstallationStorage.NONE;
        }
        // Reads 0 until save() has stored a value.
        applicationPackageLastModificationTime = preferences.getLong(KEY_PACKAGE_LAST_MODIFICATION_TIME, 0L);
    }

    public void save() {
        // Both keys go through one editor, so they are committed together; apply() returns before
        // the write reaches disk.
        preferences.edit()
                .putString(KEY_INSTALLATION_STORAGE, applicationInstallationStorage.name())
                .putLong(KEY_PACKAGE_LAST_MODIFICATION_TIME, applicationPackageLastModificationTime)
                .apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
