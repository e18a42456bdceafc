/*
 * Signs a fleet owner in and delivers pushes through Push, then follows the one shown
 * notification's content intent. An SOS push must show its title and its body as the big text, and
 * its intent must open FleetOwnerMainActivity. A trip push must open
 * TripMultipleTouchDetailsActivity with the vehicle and origin filled in. Neither those details
 * nor the map opened from them may show the PDF button.
 */
package com.galsavik.jiohumsafar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.TripMapActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.jiohumsafar.Ui;

import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in fleet owner gets an SOS push, whose notification opens his home, and a trip's push, which opens the trip (running, so without its PDF). */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerPushTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anSosPushShowsANotificationThatOpensTheFleetHome() {
        Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        // action_id "04" with action_type "sos"; the notification must carry this title, and this
        // body as its big text.
        Push.deliver(Map.of("action_id", "04", "action_type", "sos", "title", "SOS from MH01AB1234",
                "body", "Driver Ravi Kumar pressed SOS", "vehicle", "MH01AB1234"));

        Notification notification = Push.shown();
        assertEquals("SOS from MH01AB1234", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Driver Ravi Kumar pressed SOS", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent opens = Push.opens(notification);
        // The content intent must open the fleet home without failing.
        Ui.open(FleetOwnerMainActivity.class, opens);
    }

    @Test
    public void aTripStartPushOpensTheTripWithItsVehicleAndPlaces() {
        Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        // Same action_id as the SOS push but action_type "start"; here the notification leads to
        // the trip's details instead of the home.
        Push.deliver(Map.of("action_id", "04", "action_type", "start", "booking_id", "t-1", "title", "Trip started",
                "body", "MH01AB1234 started from Mumbai", "vehicle", "MH01AB1234", "source", "Mumbai", "destination", "Pune"));

        TripMultipleTouchDetailsActivity trip = Ui.open(TripMultipleTouchDetailsActivity.class, Push.opens(Push.shown()));
        // Lets the backend's answers reach the screen before the labels are read.
        Ui.settle(backend);
        assertEquals("MH01AB1234", ((TextView) trip.findViewById(R.id.vehicle_tv)).getText().toString());
        assertEquals("Mumbai", ((TextView) trip.findViewById(R.id.origin_tv)).getText().toString());
        // The trip runs still: neither its details nor its map offer the PDF.
        assertFalse(trip.findViewById(R.id.pdf_btn).isShown());
        // The map opened from the trip must hide the PDF button as well.
        Ui.tap(trip.findViewById(R.id.map_btn));
        TripMapActivity map = Ui.open(TripMapActivity.class, Ui.nextScreen(trip));
        assertFalse(map.findViewById(R.id.pdf_btn).isShown());
    }
}
