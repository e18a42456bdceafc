/*
 * A single Robolectric test that builds the navigation screen with keys stored, waits for the SDK
 * to finish initializing, opens settings from the screen's settings button, and checks the
 * preference fragment against the live SDK. It covers the language list offered, the effect of
 * turning guidance off, and the link between minimum and maximum route width. tearDown backs out
 * of the navigation screen and deinitializes the shared SDK so no state reaches other tests.
 */
package com.galsavik.cargodriver.navmii.navigation;

import static org.junit.Assert.assertArrayEquals;
import com.galsavik.jiohumsafar.Ui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.preference.ListPreference;
import androidx.preference.SeekBarPreference;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.PreferenceUtils;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.routenavigation.GuidanceOutput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import telvavik.LibraryInitProvider;

@RunWith(RobolectricTestRunner.class)
public class NavigationPreferenceActivityTest {
    /**
     * Set inside the test and read again by tearDown.
     */
    private ActivityController<NavigationActivity> navigation;

    @After
    public void tearDown() {
        // Back stops navigation before the SDK is torn down beneath it.
        navigation.get().onBackPressed();
        Sdk.getInstance().deinitializeSdk();
    }

    /**
     * Advances looper time in 100 ms steps with a short real sleep per step, so worker-thread
     * results get posted.
     */
    private void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(2);
        }
    }

    @Test
    public void settingsFromTheNavigationScreenOfferTheSdkLanguagesAndApplyTheGuidanceOutput() {
        // Library init, permission and keys are set here, inside the test, before the screen is
        // built.
        Robolectric.setupContentProvider(LibraryInitProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test's own key; the key service itself refuses.
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString("JLV_PREFS_DEFAULT_TOKEN", "key-set-by-the-test")
                .putString("JLV_PREFS_TILES_TOKEN", "tiles-key-set-by-the-test").commit();
        navigation = Robolectric.buildActivity(NavigationActivity.class).setup().visible();
        idle(1000);
        for (int i = 0; i < 1000 && Sdk.getInstance().getState() == Sdk.State.INITIALIZING; i++) {
            idle(100);
            SystemClock.sleep(10);
        }
        // Enough looper time for the screen's delayed SDK work to have run before the settings
        // button is tapped.
        idle(4000);

        Ui.tap(navigation.get().findViewById(R.id.settings_button));
        // The tap only records the intent here; the settings screen is then built from it by hand.
        Intent intent = shadowOf(navigation.get()).getNextStartedActivity();
        assertEquals(NavigationPreferenceActivity.class.getName(), intent.getComponent().getClassName());
        NavigationPreferenceActivity settings = Robolectric.buildActivity(NavigationPreferenceActivity.class, intent).setup().get();
        // The fragment is looked up in the activity's R.id.content container.
        NavigationPreferenceActivity.NavigationPreferenceFragment fragment = (NavigationPreferenceActivity.NavigationPreferenceFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.content);

        ListPreference language = fragment.findPreference(settings.getString(R.string.key_navigation_language));
        assertTrue(language.isEnabled());
        // assertArrayEquals is order-sensitive, so the entry values must list the SDK's supported
        // locales in the same order.
        assertArrayEquals(Sdk.getInstance().getRouteNavigator().getGuidanceSettings().getSupportedLocales().toArray(),
                language.getEntryValues());

        // Guidance off: no language to pick, and the navigation screen stops the guidance text.
        ListPreference guidance = fragment.findPreference(settings.getString(R.string.key_navigation_guidanceOutput));
        // No idling follows, so the language list and the SDK's guidance output must change within
        // this call.
        guidance.setValue(settings.getString(R.string.entryValue_navigation_guidanceOutput_none));
        assertFalse(language.isEnabled());
        assertEquals(0, language.getEntryValues().length);
        assertEquals(GuidanceOutput.NONE, Sdk.getInstance().getRouteNavigator().getGuidanceSettings().getGuidanceOutput());

        // A minimum route width above the maximum pulls the maximum up with it.
        SeekBarPreference minWidth = fragment.findPreference(settings.getString(R.string.key_navigation_minRouteWidth));
        // 20 is set as the minimum; the maximum is then expected to read back as 20 as well.
        minWidth.setValue(20);
        assertEquals(20, PreferenceUtils.getInteger(settings, R.string.key_navigation_maxRouteWidth, R.integer.defaultValue_navigation_maxRouteWidth));
    }
}
