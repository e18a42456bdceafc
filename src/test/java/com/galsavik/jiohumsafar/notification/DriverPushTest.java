/*
 * Signs a driver in and delivers a trip-assigned push through Push, which starts the messaging
 * service the manifest names. The first test checks the kept trip status and the voice-alert flag,
 * then opens the notification's intent on the splash screen. After the unlock with the passcode it
 * must reach trip details showing the booking id. The second test destroys the service while the
 * alert plays and checks that the flag is true again once the alert has run to its end. Both give
 * every media source a 1500 ms length, so the alert ends within the two seconds the tests idle.
 */
package com.galsavik.jiohumsafar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.SplashActivity;

import java.time.Duration;
import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A signed-in driver gets a trip-assigned push: the trip status is kept, the voice alert plays, and
 * the notification opens the app's start with the trip, which unlocks to the trip's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverPushTest {
    private static final String DRIVER_MOBILE = "9000000005", DRIVER_PASSCODE = "567890";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aTripPushOpensTheTripThroughTheLockScreen() {
        // Every source reports 1500 ms, short enough to complete inside the 2 s of looper time the
        // tests let pass.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Ui.signIn(backend, DRIVER_MOBILE, DRIVER_PASSCODE);
        // The push data as key-value pairs; the test expects action_id "07" to be kept as the trip
        // status and booking_id "t-1" to reach the opened intent as TripID.
        Push.deliver(Map.of("action_id", "07", "action_type", "confirm", "booking_id", "t-1", "title", "Trip assigned",
                "body", "Trip CRNt-1 - Mumbai to Pune", "vehicle", "MH01AB1234", "source", "Mumbai", "destination", "Pune"));

        assertEquals("07", Ui.prefs().getString("CARGO_DRIVER_TRIP_STATUS", ""));
        // The voice alert is playing: the service marks the player busy until it completes.
        assertFalse(Ui.prefs().getBoolean("IS_VOICEALERT_PLAY", true));
        Intent opens = Push.opens(Push.shown());
        assertEquals("t-1", opens.getStringExtra("TripID"));

        // Granted before the splash screen opens.
        Ui.grantPermissions();
        SplashActivity splash = Ui.open(SplashActivity.class, opens);
        // Two seconds of main-looper time pass before the unlock, so the splash screen's delayed
        // work runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Ui.unlock(splash, DRIVER_PASSCODE);
        CargoDriverTripDetailsActivity trip = Ui.open(CargoDriverTripDetailsActivity.class, Ui.nextScreen(splash));
        TextView bookingId = trip.findViewById(com.galsavik.cargodriver.R.id.trip_details_booking_id_tv);
        // The booking id label is filled in once the trip's details arrive, so the test waits
        // until it ends with t-1.
        Ui.await(() -> bookingId.getText().toString().endsWith("t-1"));
    }

    @Test
    public void theVoiceAlertPlaysToItsEndAfterTheServiceStops() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Ui.signIn(backend, DRIVER_MOBILE, DRIVER_PASSCODE);
        MyFirebaseMessagingService service = Push.deliver(Map.of("action_id", "07", "action_type", "confirm", "booking_id", "t-1",
                "title", "Trip assigned", "body", "Trip CRNt-1 - Mumbai to Pune"));
        assertFalse(Ui.prefs().getBoolean("IS_VOICEALERT_PLAY", true));

        // Having stopped itself, the service is destroyed by the platform while the alert plays.
        service.onDestroy();
        // 1500 ms of alert within 2 s of idling: completion has passed, and the flag must be true
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the alert played to its end, so the next one can play", Ui.prefs().getBoolean("IS_VOICEALERT_PLAY", false));
    }
}
