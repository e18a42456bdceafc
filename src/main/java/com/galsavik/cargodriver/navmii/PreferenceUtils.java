package com.galsavik.cargodriver.navmii;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.BoolRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/**
 * Helper class to simplify reading and handling preferences.
 */
public final class PreferenceUtils {

    /**
     * Gets the current {@link String} from the preference with the passed in id.
     *
     * @param context   the current <code>Context</code>
     * @param key id of the preference
     * @param defaultKey id of the default value
     * @return {@code String} of the key or default
     */
    public static String getString(final Context context, @StringRes final int key, @StringRes int defaultKey) {
        // The default applies only when the key is absent. A value stored under another type makes
        // SharedPreferences throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(key), context.getString(defaultKey));
    }

    /**
     * Gets the current {@code boolean} from the preference with the passed in id.
     *
     * @param context   the current <code>Context</code>
     * @param key id of the preference
     * @param defaultKey id of the default value
     * @return {@code true} if the preference is enabled
     */
    public static boolean getBoolean(final Context context, @StringRes final int key, @BoolRes int defaultKey) {
        // The default comes from a boolean resource and is used only when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(key), context.getResources().getBoolean(defaultKey));
    }

    /**
     * Gets the current {@link Integer} from the preference with the passed in id.
     *
     * @param context   the current <code>Context</code>
     * @param key id of the preference
     * @param defaultKey id of the default value
     * @return the preferenced integer or the default
     */
    public static int getInteger(final Context context, @StringRes final int key, @IntegerRes int defaultKey) {
        // The default is read first so it serves both the getInt call and the string fallback.
        final int defaultValue = context.getResources().getInteger(defaultKey);
        int value = defaultValue;

        try {
            // If the key holds a non-int value, getInt throws and the catch re-reads it as a
            // string, e.g. "15" gives 15. A non-numeric string lets NumberFormatException reach
            // the caller.
            value = PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(key), defaultValue);
        } catch (final ClassCastException ignore) {
            // The value may be stored as a string
            value = Integer.parseInt(
                    PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(key), String.valueOf(defaultValue)));
        }

        return value;
    }
}
