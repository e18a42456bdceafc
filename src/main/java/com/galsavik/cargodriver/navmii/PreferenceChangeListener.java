package com.galsavik.cargodriver.navmii;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Allows to associate preference change-callbacks with a preference key id instead of a key. */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Creates a new {@link SharedPreferences.OnSharedPreferenceChangeListener} that is translating key names to key ids to simplify
     * development.
     *
     * @param context        the current <code>Context</code>
     * @param preferenceKeys a list of preference keys to bind to
     * @param callback       a callback that is triggered on key changes
     * @return the created listener
     */
    public static SharedPreferences.OnSharedPreferenceChangeListener create(@NonNull final Context context,
            @NonNull final Collection<Integer> preferenceKeys,
            @NonNull final Callback callback) {

        // Each resolved key string maps back to its resource id. If two ids resolve to the same
        // string, only the last one is kept.
        final Map<String, Integer> keyToKeyIdMap = new HashMap<>(preferenceKeys.size());
        for (final int key : preferenceKeys) {
            keyToKeyIdMap.put(context.getString(key), key);
        }

        return new PreferenceChangeListener(keyToKeyIdMap, callback);
    }

    public final Map<String, Integer> keyToKeyIdMap;
    public final Callback callback;

    /**
     * The map is held as given; create() builds it from resource ids.
     */
    public PreferenceChangeListener(Map<String, Integer> keyToKeyIdMap, Callback callback) {
        this.keyToKeyIdMap = keyToKeyIdMap;
        this.callback = callback;
    }

    /**
     * Interface definition of a callbacks to receive translated preference events.
     */
    public interface Callback {
        /**
         * This callback does get called if preferences for passed in android string ids
         * are changing.
         *
         * @param keyId the string resource id of the key
         */
        void onPreferenceChanged(@StringRes int keyId);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, String key) {
        // Unregistered keys, including a null key, find no entry and trigger no callback.
        final Integer keyId = keyToKeyIdMap.get(key);
        if (keyId != null) {
            callback.onPreferenceChanged(keyId);
        }
    }
}
