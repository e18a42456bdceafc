/*
 * Starts EndlessService under Robolectric, feeds it location fixes through the shadow location
 * manager and advances the main looper ten seconds after each one so the service gets a tick per
 * fix. Track posts are read back from the test backend's request log, starting at the index
 * recorded before each test. Two tests start the service through startTracking, which seeds shared
 * preferences and the Paper token before building it; the third goes through the home screen and
 * builds the service from the START intent the app itself issued.
 */
package com.galsavik.cargodriver.locService.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;

import android.widget.TextView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.locService.utils.Actions;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.MyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BackendRule;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The tracking service's rule for posting a fix: every 10 s, while a trip runs, a fix of 50 m or
 * better that moved in both coordinates since the last tick goes to the tracking API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessServiceTest {

    /**
     * Full path of the tracking API; posts are matched to it with equals, not by suffix.
     */
    private static final String TRACK = Backend.JMIT + "track/v1/data";

    @Rule
    public BackendRule backend = new BackendRule();

    /** The requests an earlier test of this class made to the shared backend, not counted here. */
    private int earlier;

    @Before
    public void skipEarlierRequests() {
        // Taken before each test so sublists and skips start at this test's first request.
        earlier = backend.backend().received().size();
    }

    @Test
    public void movedAccurateFixesArePostedAndAStillOrVagueOneIsNot() throws Exception {
        ShadowLocationManager locations = startTracking();
        shadowOf(Looper.getMainLooper()).idle();

        // Three moved, 10 m fixes are expected to yield a single post, carrying the third fix's
        // latitude 19.078.
        fixAndTick(locations, 19.0760, 72.8777, 10f);
        fixAndTick(locations, 19.0770, 72.8790, 10f);
        fixAndTick(locations, 19.0780, 72.8800, 10f);
        List<String> posted = postedLatitudes(1);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0).startsWith("19.078"));

        // Repeats the last position (did not move), then a moved fix at 80 m accuracy, then a
        // moved 10 m fix: only the last may post, giving a second post at 19.08.
        fixAndTick(locations, 19.0780, 72.8800, 10f);
        fixAndTick(locations, 19.0790, 72.8810, 80f);
        fixAndTick(locations, 19.0800, 72.8830, 10f);
        posted = postedLatitudes(2);
        assertEquals(2, posted.size());
        assertTrue(posted.get(1).startsWith("19.08"));
    }

    /** A fix posted while driving east on a charger that has filled the battery. */
    @Test
    public void aPostedFixCarriesTheBearingAndTheChargerStatus() throws Exception {
        ShadowLocationManager locations = startTracking();
        Application app = RuntimeEnvironment.getApplication();
        // A battery broadcast with AC power plugged in and status full; the post is expected to
        // carry chargerStatus 1.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();

        fixAndTick(locations, 19.0760, 72.8777, 10f, 90f);
        fixAndTick(locations, 19.0770, 72.8790, 10f, 90f);
        fixAndTick(locations, 19.0780, 72.8800, 10f, 90f);
        assertEquals(1, postedLatitudes(1).size());
        Backend.Request post = backend.backend().received().stream().skip(earlier).filter(r -> r.path.equals(TRACK)).findFirst().get();
        // The heading comes from the fixes' 90 degree bearing.
        assertEquals(90, post.body.getAsJsonObject("movement").get("heading").getAsInt());
        assertEquals(1, post.body.getAsJsonObject("voltage").get("chargerStatus").getAsInt());
    }

    /**
     * From the driver's login: the home starts the upcoming trip, which starts the tracking
     * service; a fix that moved goes out with the tracking key the login answered.
     */
    @Test
    @Config(application = MyApplication.class)
    public void aTripStartedFromHomeSendsAMovedFixWithTheLoginsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider are set up before the home screen
        // opens, as startTracking does for the direct tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CargoDriverMainActivity main = DriverSession.home(backend);
        TextView action = main.findViewById(R.id.current_trip_action_btn);
        // The home's action button first offers Complete Trip; after that it must switch to Start
        // Trip, and tapping it again starts the upcoming trip.
        Ui.await(() -> "Complete Trip".contentEquals(action.getText()));
        Ui.tap(action);
        Ui.await(() -> "Start Trip".contentEquals(action.getText()));
        Ui.tap(action);
        Intent[] start = new Intent[1];
        Ui.await(() -> {
            // Drains the started services and keeps the last START intent aimed at EndlessService;
            // Robolectric only records started services, so the service is built by hand from that
            // intent below.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (EndlessService.class.getName().equals(i.getComponent().getClassName()) && Actions.START.name().equals(i.getAction())) {
                    start[0] = i;
                }
            }
            return start[0] != null;
        });
        Robolectric.buildService(EndlessService.class, start[0]).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        fixAndTick(locations, 18.5204, 73.8567, 10f);
        fixAndTick(locations, 18.5300, 73.8600, 10f);
        fixAndTick(locations, 18.5400, 73.8700, 10f);
        assertEquals(1, postedLatitudes(1).size());
        Backend.Request post = backend.backend().received().stream().skip(earlier).filter(r -> r.path.equals(TRACK)).findFirst().get();
        // The header key and device id are checked both on the request and in the backend's stored
        // track point.
        assertEquals("jmti-u-2001", post.headers.getFirst("ApiKey"));
        assertEquals("AT-2001", post.body.getAsJsonObject("device").get("imei").getAsString());
        assertEquals("AT-2001", backend.store().list("track_points").get(0).getAsJsonObject().getAsJsonObject("device").get("imei").getAsString());
    }

    /** Starts the tracking service for a trip under way, with GPS on and the tracking key stored. */
    private static ShadowLocationManager startTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Trip state as the service reads it from these preferences: trip under way, a zero source
        // position and the tracker id that the posts carry as the device IMEI.
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString(Constants.StatusCheck.START_END, "1")
                .putString(Constants.StatusCheck.SRC_LOC_LAT, "0")
                .putString(Constants.StatusCheck.SRC_LOC_LNG, "0")
                .putString(Constants.StatusCheck.APP_TRACKER_ID, "AT-2001")
                .commit();
        Paper.init(app);
        // The tracking key is stored encrypted with CryptoUtil.CRYPTO_KEY under valJMTIToken.
        Paper.book().write("valJMTIToken", CryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, "jmit-key"));
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildService(EndlessService.class, new Intent(app, EndlessService.class).setAction(Actions.START.name()))
                .create().startCommand(0, 1);
        return locations;
    }

    private static void fixAndTick(ShadowLocationManager locations, double lat, double lng, float accuracy) {
        fixAndTick(locations, lat, lng, accuracy, 0f);
    }

    /**
     * Bearing defaults to 0 through the shorter overload.
     */
    private static void fixAndTick(ShadowLocationManager locations, double lat, double lng, float accuracy, float bearing) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setBearing(bearing);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        // Wall time and elapsed realtime are set to now so the fix counts as current; idleFor then
        // runs whatever falls due on the main looper within the next 10 s.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** The latitudes of the track posts received, waiting up to 5 s for the expected count. */
    private List<String> postedLatitudes(int expected) throws InterruptedException {
        // Rebuilds the list on each of up to 50 passes, 100 ms apart; if the count is never
        // reached it returns what it has, so the caller's exact size check reports the shortfall.
        List<String> lats = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            lats.clear();
            for (Backend.Request r : backend.backend().received().subList(earlier, backend.backend().received().size())) {
                if (r.path.equals(TRACK)) {
                    lats.add(r.body.getAsJsonObject("location").get("lat").getAsString());
                }
            }
            if (lats.size() >= expected) {
                break;
            }
            Thread.sleep(100);
        }
        return lats;
    }
}
