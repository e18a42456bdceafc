/*
 * Hosts the navigation settings screen: the activity shows a preference fragment inflated from XML
 * and closes when the up button is pressed. The fragment listens to the shared preferences for as
 * long as it exists. When the guidance output setting changes, it rebuilds the language list. When
 * the minimum or maximum route width changes, it keeps the minimum no greater than the maximum by
 * moving the other slider.
 */
package com.galsavik.cargodriver.navmii.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.PreferenceUtils;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.routenavigation.GuidanceOutput;

public class NavigationPreferenceActivity extends AppCompatActivity {

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, NavigationPreferenceActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the R.id.content container that the fragment transaction below
        // replaces.
        setContentView(R.layout.activity_preference);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.title_navigation_preferences);
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.content, NavigationPreferenceFragment.newInstance()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the activity, and the item is still passed to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Listens for shared preference changes so that dependent preferences can be adjusted while
     * the screen is open.
     */
    public static class NavigationPreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        public static NavigationPreferenceFragment newInstance() {
            return new NavigationPreferenceFragment();
        }

        @Override
        public void onCreatePreferences(@Nullable Bundle bundle, @Nullable String s) {
            // The XML must be inflated first, because updateLanguagePreference looks up the
            // language preference by key and casts it.
            addPreferencesFromResource(R.xml.preferences_navigation);
            updateLanguagePreference();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registering here and unregistering in onDestroy ties the listener's lifetime to the
            // fragment's.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // key can be any preference key; keys other than the three handled here are ignored.
            if (TextUtils.equals(key, getString(R.string.key_navigation_guidanceOutput))) {
                updateLanguagePreference();
            } else if (TextUtils.equals(key, getString(R.string.key_navigation_minRouteWidth)) || (TextUtils.equals(key, getString(R.string.key_navigation_maxRouteWidth)))) {
                // Both widths are read back from storage, falling back to the integer resource
                // defaults. For example, if min is set to 40 while max is 30, max is moved to 40.
                // That write triggers this listener again, but min now equals max, so nothing more
                // changes.
                final int minWidth = PreferenceUtils.getInteger(getContext(), R.string.key_navigation_minRouteWidth, R.integer.defaultValue_navigation_minRouteWidth);
                final int maxWidth = PreferenceUtils.getInteger(getContext(), R.string.key_navigation_maxRouteWidth, R.integer.defaultValue_navigation_maxRouteWidth);
                if (minWidth > maxWidth) {
                    if (TextUtils.equals(key, getString(R.string.key_navigation_minRouteWidth))) {
                        ((SeekBarPreference) findPreference(getString(R.string.key_navigation_maxRouteWidth))).setValue(minWidth);
                    } else {
                        ((SeekBarPreference) findPreference(getString(R.string.key_navigation_minRouteWidth))).setValue(maxWidth);
                    }
                }
            }
        }

        /**
         * With guidance output NONE, the language list is disabled and emptied. Otherwise it is
         * enabled and filled from the SDK.
         */
        public final void updateLanguagePreference() {
            final ListPreference languagePreference = (ListPreference) findPreference(getString(R.string.key_navigation_language));
            final String guidanceOutputString = PreferenceUtils.getString(getActivity(), R.string.key_navigation_guidanceOutput, R.string.defaultValue_navigation_guidanceOutput);
            // Converts the stored string into a GuidanceOutput value before it is compared with
            // NONE.
            final GuidanceOutput guidanceOutput = NavigationActivity.getGuidanceOutputFromPersistedString(getActivity(), guidanceOutputString);
            if (guidanceOutput == GuidanceOutput.NONE) {
                languagePreference.setEnabled(false);
                languagePreference.setEntries(new String[0]);
                languagePreference.setEntryValues(new String[0]);
            } else {
                languagePreference.setEnabled(true);
                // The same locale strings are used for both the entries and the entry values, so
                // the displayed label is exactly the stored value.
                String[] locales = Sdk.getInstance().getRouteNavigator().getGuidanceSettings().getSupportedLocales().toArray(new String[0]);
                languagePreference.setEntries(locales);
                languagePreference.setEntryValues(locales);
            }

        }

    }
}
