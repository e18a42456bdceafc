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
import android.os.Looper;
import android.os.SystemClock;

import com.galsavik.cargodriver.locService.utils.Actions;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.commons.utils.CryptoUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BackendRule;

import io.paperdb.Paper;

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

    private static final String TRACK = Backend.JMIT + "track/v1/data";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void movedAccurateFixesArePostedAndAStillOrVagueOneIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString(Constants.StatusCheck.START_END, "1")
                .putString(Constants.StatusCheck.SRC_LOC_LAT, "0")
                .putString(Constants.StatusCheck.SRC_LOC_LNG, "0")
                .putString(Constants.StatusCheck.APP_TRACKER_ID, "AT-2001")
                .commit();
        Paper.init(app);
        Paper.book().write("valJMTIToken", CryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, "jmit-key"));
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        Robolectric.buildService(EndlessService.class, new Intent(app, EndlessService.class).setAction(Actions.START.name()))
                .create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        fixAndTick(locations, 19.0760, 72.8777, 10f);
        fixAndTick(locations, 19.0770, 72.8790, 10f);
        fixAndTick(locations, 19.0780, 72.8800, 10f);
        List<String> posted = postedLatitudes(1);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0).startsWith("19.078"));

        fixAndTick(locations, 19.0780, 72.8800, 10f);
        fixAndTick(locations, 19.0790, 72.8810, 80f);
        fixAndTick(locations, 19.0800, 72.8830, 10f);
        posted = postedLatitudes(2);
        assertEquals(2, posted.size());
        assertTrue(posted.get(1).startsWith("19.08"));
    }

    private static void fixAndTick(ShadowLocationManager locations, double lat, double lng, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** The latitudes of the track posts received, waiting up to 5 s for the expected count. */
    private List<String> postedLatitudes(int expected) throws InterruptedException {
        List<String> lats = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            lats.clear();
            for (Backend.Request r : backend.backend().received()) {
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
