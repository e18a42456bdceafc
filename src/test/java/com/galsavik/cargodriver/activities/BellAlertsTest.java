/*
 * Tests the driver home's alert bell end to end under Robolectric, against the local test backend.
 * The first test hands the app's service start requests to the MQTT service by hand and waits for
 * the alert topic subscription. It then has a simulated device publish two stored alerts, and
 * opens the bell dialog and one row's detail screen. The second seeds a server alert, opens the
 * home twice and checks that the local database keeps one row. The third opens the detail screen
 * directly under a French locale and checks that the trip's pickup point is found.
 */
package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;
import com.google.gson.JsonObject;
import com.galsavik.jiohumsafar.Ui;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BackendRule;
import backend.Device;

/**
 * The driver's bell: the home fetches the vehicle device's MQTT credentials and subscribes to the
 * admin's alert topic; alerts the device publishes are listed in the bell by priority, and one
 * opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class BellAlertsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Filled by the receiver registered in watchSubscriptions and polled by the first test's
     * await.
     */
    private final List<String> subscribed = new ArrayList<>();

    /** Hears the MQTT service tell of its subscriptions, as the home's own receiver does. */
    private void watchSubscriptions(Context context) {
        // Only onSubscriptionSuccessful records anything; every other callback is overridden
        // empty.
        new MQTTServiceReceiver() {
            @Override
            public void onSubscriptionSuccessful(Context context, String topic, String message) {
                subscribed.add(topic);
            }

            @Override
            public void onConnectionSuccessful(Context context, String connectionStatus) {
            }

            @Override
            public void onConnectionStatus(Context context, boolean connected) {
            }

            @Override
            public void onMessageArrived(Context context, String topic, byte[] message) {
            }

            @Override
            public void onSubscriptionError(Context context, String topic, String message, Exception exception) {
            }

            @Override
            public void onPublishSuccessful(Context context, String topic, String message) {
            }

            @Override
            public void onException(Context context, String exception, Exception eMessage) {
            }
        }.register(context);
    }

    @Test
    public void twoDeviceAlertsAreListedInTheBellAndOneOpensItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        watchSubscriptions(app);
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The MQTT service the home asked to connect and subscribe, started as Android starts it.
        Intent[] command = new Intent[1];
        // Robolectric records started services instead of running them, so the test takes the
        // first start intent and creates the service itself; the one-element array lets the lambda
        // hand that intent out.
        Ui.await(() -> (command[0] = shadowOf(app).getNextStartedService()) != null);
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class, command[0]).create().startCommand(0, 1);
        // Each further queued start request goes to the same service instance, in the order the
        // app sent it.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(next).startCommand(0, 2);
        }
        String topic = Device.topic("demofleet");
        Ui.await(() -> subscribed.contains(topic));
        // The home must also have asked the server for its bell alerts over HTTP.
        assertTrue(backend.backend().received().stream().anyMatch(r -> r.path.equals(Backend.HARMAN + "alerts/v1/bell")));

        Device device = new Device(backend.store());
        device.publishAlert(backend.store().find("alerts", "alertid", "a-1"));
        device.publishAlert(backend.store().find("alerts", "alertid", "a-2"));
        // Waits until both published alerts have arrived and been written to the local database.
        Ui.await(() -> DatabaseHelper.getAllAlerts(app).size() == 2);

        // The badge's parent view is the tap target that opens the bell.
        Ui.tap((View) main.findViewById(R.id.tv_notification_badge_count).getParent());
        Dialog bell = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) bell.findViewById(R.id.alertshigh_count_tv)).getText().toString());
        RecyclerView list = bell.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        Ui.await(() -> list.getChildCount() > 0);
        Ui.tap(list.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Started intents without a component are skipped until the explicit one for the detail
        // screen comes up.
        while (detail.getComponent() == null) {
            detail = shadowOf(main).getNextStartedActivity();
        }
        BellAlertDetailActivity screen = Ui.open(BellAlertDetailActivity.class, detail);
        Ui.await(() -> "MH01AB1234".contentEquals(((TextView) screen.findViewById(R.id.vehicle_reg_no_tv)).getText()));
    }

    @Test
    public void anAlertTheHomeFetchesBecomesABellRow() {
        Application app = RuntimeEnvironment.getApplication();
        CargoDriverMainActivity first = DriverSession.home(backend);
        String bell = Backend.HARMAN + "alerts/v1/bell";
        Ui.await(() -> backend.backend().received().stream().anyMatch(r -> r.path.equals(bell)));
        // The end of the time window in the home's first bell request becomes the new alert's
        // timestamp.
        long asked = backend.backend().received().stream().filter(r -> r.path.equals(bell)).findFirst().get().body.get("end").getAsLong();
        // A tamper alert of the driver's device that came while the app was closed.
        JsonObject alert = backend.store().find("alerts", "alertid", "a-1").deepCopy();
        alert.addProperty("alertid", "a-tamper");
        alert.addProperty("Name", "Tamper");
        alert.addProperty("AlertType", "TAMPER");
        alert.addProperty("Timestamp", asked);
        backend.store().add("alerts", "alertid", alert);
        first.finish();

        try {
            // This open fetches and stores the tamper alert and is closed right after.
            Ui.open(CargoDriverMainActivity.class, first.getIntent()).finish();
            Ui.await(() -> DatabaseHelper.getAllAlerts(app).size() > 0);
            // Opened once more, the home does not fetch and store the same alert again.
            int asks = (int) backend.backend().received().stream().filter(r -> r.path.equals(bell)).count();
            Ui.open(CargoDriverMainActivity.class, first.getIntent());
            // Waiting for a further bell request shows that this open has fetched again before the
            // rows are counted.
            Ui.await(() -> backend.backend().received().stream().filter(r -> r.path.equals(bell)).count() > asks);
            Ui.settle(backend);
            List<AlertsCounts> rows = DatabaseHelper.getAllAlerts(app);
            // Exactly one row shows that the second fetch did not store the tamper alert twice.
            assertEquals(1, rows.size());
            assertEquals("TAMPER", rows.get(0).getAlertType());
            assertEquals("PD-0001", rows.get(0).getPdid());
        } finally {
            // Runs even when an assertion fails, so later tests see neither the stored rows nor
            // the seeded server alert.
            DatabaseHelper.deleteTables(app);
            backend.store().list("alerts").remove(alert);
        }
    }

    @Test
    @Config(qualifiers = "fr")
    public void anAlertsTimeFindsItsTripOnAPhoneInFrench() {
        // Passes only if the detail screen reads the English-formatted timestamp under the French
        // locale and matches it to the vehicle's trip.
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The alert as the server stamps it, in English, while the vehicle is on its trip from
        // Mumbai.
        Intent detail = new Intent(main, BellAlertDetailActivity.class).putExtra("alertType", "OverSpeeding")
                .putExtra("vehicle", "MH01AB1234").putExtra("alert", "MH01AB1234")
                .putExtra("timeStamp", "16-Dec-25 10:00:00 AM").putExtra("pdid", "PD-0001");
        BellAlertDetailActivity screen = Ui.open(BellAlertDetailActivity.class, detail);
        // Waits for the pickup point of the trip that the timestamp falls in.
        Ui.await(() -> "Mumbai".contentEquals(((TextView) screen.findViewById(R.id.pickup_point_tv)).getText()));
    }
}
