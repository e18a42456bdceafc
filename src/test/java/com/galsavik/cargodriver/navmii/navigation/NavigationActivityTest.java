/*
 * Robolectric tests of the navigation screen built on a shared SDK singleton. One test leaves the
 * key preferences empty and checks that the SDK stays uninitialized and a toast reports the
 * missing key service. The other stores keys first, waits for the SDK to leave INITIALIZING, then
 * feeds simulated GPS positions and checks route, voice prompts, speed, directions sheet,
 * deviation alert, picture-in-picture and the back path. setUp writes the trip into Paper before
 * any activity is built, and tearDown deinitializes the SDK so each test starts from
 * UNINITIALIZED.
 */
package com.galsavik.cargodriver.navmii.navigation;

import static org.junit.Assert.assertEquals;
import com.galsavik.jiohumsafar.Ui;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.model.currenttrip.CTripData;
import com.galsavik.cargodriver.navmii.DirectionsBottomSheetDialog;
import com.google.gson.Gson;
import com.telvavik.sdk.Sdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.paperdb.Paper;
import telvavik.LibraryInitProvider;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
    /** A trip from Mumbai to Thane through one touch point, as the driver app keeps it in Paper. */
    private static final String TRIP = "{\"bookingid\":\"B1\",\"tch_rch_Cnt\":0,"
            + "\"source\":{\"addr\":\"Mumbai\",\"lat\":\"19.0760\",\"lon\":\"72.8777\"},"
            + "\"touchpoints\":[{\"loc\":{\"addr\":\"Ghatkopar\",\"lat\":\"19.0860\",\"lon\":\"72.9080\"}}],"
            + "\"destination\":{\"addr\":\"Thane\",\"lat\":\"19.2183\",\"lon\":\"72.9781\"}}";

    private Application app;
    /**
     * Null until a test builds the activity; tearDown checks it so a test that fails before
     * building does not raise a second error.
     */
    private ActivityController<NavigationActivity> controller;

    @Before
    public void setUp() {
        // Android creates the manifest's provider at process start, before any screen.
        Robolectric.setupContentProvider(LibraryInitProvider.class);
        app = RuntimeEnvironment.getApplication();
        // Shadow permission grant, so fine-location permission checks succeed without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Paper needs a context before book() can be used, so init must come before the write
        // below.
        Paper.init(app);
        // Parsed through Gson into CTripData so Paper stores the typed object, not the raw JSON
        // string.
        Paper.book().write("navmii_tripdetails", new Gson().fromJson(TRIP, CTripData.class));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause then stop follows the normal lifecycle order before the SDK underneath is torn
            // down.
            controller.pause().stop();
        }
        // The SDK instance outlives the activity; without this its INITIALIZED state would carry
        // into the next test and break the UNINITIALIZED assertion.
        Sdk.getInstance().deinitializeSdk();
    }

    /**
     * Advances the paused main looper in 100 ms steps, with a 2 ms real sleep per step so results
     * posted from worker threads can arrive. idle(1000) runs 10 steps: 1 s of looper time, about
     * 20 ms of wall time; idle(150) still runs 2 steps, and zero or less runs none.
     */
    private void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(2);
        }
    }

    /**
     * Builds a GPS location with 5 m accuracy and current wall-clock and elapsed-realtime stamps,
     * pushes it through the shadow LocationManager, then idles 1 s so listeners and UI updates
     * run. Speed is in metres per second: 10 m/s is 36 km/h, the value read back on screen.
     */
    private void fix(double lat, double lon, float speedMetresPerSecond) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speedMetresPerSecond);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(1000);
    }

    @Test
    public void withoutAKeyTheScreenReportsThatNoneCouldBeHad() {
        controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        // The key service answers from another thread. Only what is due runs here, so the screen's
        // SDK check 3 s later (it registers a listener on the shared SDK) stays queued.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The real sleep gives the key service's thread time to post back; the loop gives up
            // after 200 rounds, roughly 2 s of wall time.
            SystemClock.sleep(10);
        }

        assertEquals(Sdk.State.UNINITIALIZED, Sdk.getInstance().getState());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("API-key service is not available"));
    }

    @Test
    public void navigatesTheTripThroughItsTouchPointWithGuidanceSpeedDeviationAlertAndPip() {
        // The test's own key; the key service itself refuses.
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString("JLV_PREFS_DEFAULT_TOKEN", "key-set-by-the-test")
                .putString("JLV_PREFS_TILES_TOKEN", "tiles-key-set-by-the-test").commit();
        // visible() attaches the window, so view visibility and taps behave as on screen.
        controller = Robolectric.buildActivity(NavigationActivity.class).setup().visible();
        NavigationActivity activity = controller.get();
        idle(1000);
        // The assets are unpacked on a worker thread whose result is posted back.
        for (int i = 0; i < 1000 && Sdk.getInstance().getState() == Sdk.State.INITIALIZING; i++) {
            // Each round is one 100 ms looper step plus about 12 ms of real sleep, capped at 1000
            // rounds.
            idle(100);
            SystemClock.sleep(10);
        }
        // Another 8 s of looper time lets the screen's 3 s delayed SDK check and anything it
        // schedules run before the route is asserted.
        idle(8000);
        assertEquals(Sdk.State.INITIALIZED, Sdk.getInstance().getState());

        // Route from the trip's source through the touch point to its destination, drawn and guided.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.steps_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.speed_limit_container).getVisibility());
        assertTrue(Sdk.getInstance().getRouteNavigator().isNavigationActive());
        // Three plan points: source, the single touch point and destination.
        assertEquals(3, Sdk.getInstance().getRouteNavigator().getRoute().getRoutePlan().size());

        // Driving from the source towards the touch point at 36 km/h, with voice guidance.
        fix(19.0760, 72.8777, 10f);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        ShadowTextToSpeech shadowTts = shadowOf(tts);
        // The device's speech engine reports that it is ready.
        shadowTts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The first prompt is only checked after onInit reports success above.
        assertTrue(shadowTts.getLastSpokenText(), shadowTts.getLastSpokenText().startsWith("Head east"));
        fix(19.0820, 72.8960, 10f);
        fix(19.0855, 72.9065, 10f);
        // After two positions closer to the touch point, the latest prompt is a distance-led one
        // beginning "In ".
        assertTrue(shadowTts.getLastSpokenText(), shadowTts.getLastSpokenText().startsWith("In "));
        // 10 m/s from the positions above × 3.6 = 36.
        assertEquals("36", ((TextView) activity.findViewById(R.id.view_speed)).getText().toString());
        assertEquals("km/h", ((TextView) activity.findViewById(R.id.view_unit)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_info).getVisibility());

        // Directions sheet.
        Ui.tap(activity.findViewById(R.id.steps_button));
        idle(500);
        // The sheet is found by scanning the fragment manager; if several matched, the last one
        // would be kept.
        DirectionsBottomSheetDialog sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DirectionsBottomSheetDialog) {
                sheet = (DirectionsBottomSheetDialog) fragment;
            }
        }
        assertNotNull(sheet);
        RecyclerView steps = sheet.getView().findViewById(R.id.recyclerView);
        // At least two steps, since the route has a leg to the touch point and one on to the
        // destination.
        assertTrue(steps.getAdapter().getItemCount() >= 2);
        sheet.dismiss();
        idle(200);

        // Leaving the route raises the deviation alert.
        fix(19.0300, 72.8000, 10f);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.route_deviation_error_title),
                ((TextView) alert.findViewById(R.id.tx_title)).getText().toString());

        // Home key: the map goes on in picture-in-picture.
        activity.onUserLeaveHint();
        assertTrue(activity.isInPictureInPictureMode());

        // Back opens the driver's home.
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CargoDriverMainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving by back must also end the SDK's active navigation.
        assertFalse(Sdk.getInstance().getRouteNavigator().isNavigationActive());
    }
}
