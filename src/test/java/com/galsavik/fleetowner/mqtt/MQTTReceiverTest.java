/*
 * Checks the fleet owner's alert feed end to end and at the receiver. The first test signs in,
 * starts the MQTT service the home asked for, and has the device publish until an alert row is
 * stored. It then reopens the home and checks that readAlertsAPI_JM starts at that row's time. The
 * other tests hand messages straight to MQTTReceiver. One checks that the unseen count and the
 * home's badge both go up by one. The other checks that an alert type switched off in the stored
 * settings is dropped, and deletes the tables afterwards.
 */
package com.galsavik.fleetowner.mqtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BackendRule;
import backend.Device;
import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fleet owner's alert feed: an alert the device publishes is stored with its time, and a reopened home asks for alerts from that time on. */
@RunWith(RobolectricTestRunner.class)
public class MQTTReceiverTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aReopenedHomeReadsAlertsFromTheLastStoredOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE).edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        Intent login = Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Robolectric.buildActivity(FleetOwnerMainActivity.class, login).setup().visible();
        Ui.settle(backend);
        Intent command;
        // Robolectric only records started services, so the recorded intents are read until the
        // MQTTService one is found.
        do {
            command = shadowOf(app).getNextStartedService();
        } while (command != null && !MQTTService.class.getName().equals(command.getComponent().getClassName()));
        // The service is created and started by hand from that intent, so it really connects and
        // subscribes.
        Robolectric.buildService(MQTTService.class, command).create().startCommand(0, 1);

        Device device = new Device(backend.store());
        List<AlertsCounts> rows = DatabaseHelper.getAllAlerts(app);
        // Polls up to 100 times, 100 ms apart, about ten seconds in all. It publishes again on
        // every tenth pass (0, 10, 20...), in case an earlier message arrived before the
        // subscription, and stops once a row is stored.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            if (i % 10 == 0) {
                device.publishAlert(backend.store().find("alerts", "alertid", "a-1"));
            }
            Thread.sleep(100);
            Ui.idle();
            rows = DatabaseHelper.getAllAlerts(app);
        }
        // The stored timestamp text is parsed back to epoch milliseconds, the form the read
        // request's start carries.
        long stored = new SimpleDateFormat("dd-MMM-yy hh:mm:ss a").parse(rows.get(0).getTimeStamp()).getTime();

        // Requests received before the reopen are skipped, so only the new home's read is
        // examined.
        int before = backend.backend().received().size();
        Robolectric.buildActivity(FleetOwnerMainActivity.class, login).setup().visible();
        Ui.await(() -> backend.backend().received().stream().skip(before).anyMatch(r -> r.path.endsWith("readAlertsAPI_JM")));
        Backend.Request read = backend.backend().received().stream().skip(before).filter(r -> r.path.endsWith("readAlertsAPI_JM")).findFirst().get();
        assertEquals(stored, read.body.get("start").getAsLong());
    }

    @Test
    public void aStoredAlertRefreshesTheHomesBadge() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        Application app = RuntimeEnvironment.getApplication();
        TextView badge = home.findViewById(R.id.tv_notification_badge_count);
        // The count before the message is kept, so the check works whatever earlier tests left
        // unseen.
        int unseen = DatabaseHelper.getUnSeenAlerts(app).size();
        // An alert in the device's form (Device.publishAlert), handed to this receiver alone.
        String alert = "{\"PDID\":\"PD-0001\",\"serverTimeStamp\":\"16-Dec-25 09:00:00 AM\",\"Alerts\":[{\"Name\":\"Overspeeding\","
                + "\"AlertType\":\"OVERSPEEDING\",\"NameMapping\":{\"Vehicle\":[{\"name\":\"MH01AB1234\"}]}}]}";
        // The message goes straight to the receiver on the fleet's topic, with no broker involved.
        new MQTTReceiver().onMessageArrived(app, Device.topic("fleet01"), alert.getBytes(StandardCharsets.UTF_8));

        assertEquals(unseen + 1, DatabaseHelper.getUnSeenAlerts(app).size());
        // The badge shows the new unseen count as text.
        assertEquals(String.valueOf(unseen + 1), badge.getText().toString());
    }

    @Test
    public void anAlertOfATypeSwitchedOffInTheSettingsIsNotStored() {
        Application app = RuntimeEnvironment.getApplication();
        // Paper must be initialised before the book is written.
        Paper.init(app);
        ArrayList<String> pdids = new ArrayList<>();
        // The listed pdid matches the PDID in the test messages.
        pdids.add("PD-0001");
        Paper.book().write("pdids", pdids);
        List<DefaultAlertsData> settings = new ArrayList<>();
        // A paramvalue of "0" marks the type as off and "1" as on; only the on type is expected to
        // be stored.
        settings.add(setting("OVERSPEEDING", "0"));
        settings.add(setting("HARSH_BRAKING", "1"));
        Paper.book().write("DEFAULT_ALERTS", settings);
        MQTTReceiver receiver = new MQTTReceiver();
        try {
            receiver.onMessageArrived(app, Device.topic("fleet01"), message("Overspeeding", "OVERSPEEDING"));
            receiver.onMessageArrived(app, Device.topic("fleet01"), message("Harsh Braking", "HARSH_BRAKING"));

            List<AlertsCounts> rows = DatabaseHelper.getAllAlerts(app);
            assertEquals(1, rows.size());
            assertEquals("HARSH_BRAKING", rows.get(0).getAlertType());
        } finally {
            // Tables are dropped even if an assertion fails, so later tests do not count these
            // rows.
            DatabaseHelper.deleteTables(app);
        }
    }

    private static DefaultAlertsData setting(String name, String on) {
        DefaultAlertsData setting = new DefaultAlertsData();
        setting.setGspIotname(name);
        setting.setParamvalue(on);
        return setting;
    }

    /** An alert of PD-0001's vehicle in the device's form (Device.publishAlert). */
    private static byte[] message(String name, String type) {
        // The name and type are put into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        return ("{\"PDID\":\"PD-0001\",\"serverTimeStamp\":\"16-Dec-25 09:00:00 AM\",\"Alerts\":[{\"Name\":\"" + name
                + "\",\"AlertType\":\"" + type + "\",\"NameMapping\":{\"Vehicle\":[{\"name\":\"MH01AB1234\"}]}}]}").getBytes(StandardCharsets.UTF_8);
    }
}
