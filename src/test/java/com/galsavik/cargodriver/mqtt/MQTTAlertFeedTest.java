/*
 * Runs the app's MQTT alert receiver through MQTTService against the driver's broker URL. listen
 * registers MQTTReceiver for PD-0001 and sends the service a connect-and-subscribe command, the
 * test builds the service from that started-service intent, and subscribed() polls a watcher
 * receiver that records each subscribed topic. Alerts published by the backend's Device become
 * rows of DatabaseHelper's alerts table, which waitForRows polls. The settings test skips the
 * broker and calls onMessageArrived directly with alert settings written to Paper.
 */
package com.galsavik.cargodriver.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.commons.utils.mqtt.MQTTServiceCommand;
import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import backend.Device;
import io.paperdb.Paper;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The driver's alert feed: an alert the device publishes for this driver's vehicle arrives over
 * the broker and becomes a row of the bell; one for another vehicle does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MQTTAlertFeedTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anAlertForThisVehicleBecomesABellRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String topic = Device.topic("demofleet");
        listen(app, topic);
        Intent command = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MQTTService.class, command).create().startCommand(0, 1);
        // Waits up to 10 s, 100 ms per try, so the alerts below are published only after the
        // service has reported the subscription.
        for (int i = 0; i < 100 && !subscribed(app, topic); i++) {
            Thread.sleep(100);
        }

        Device device = new Device(backend.store());
        device.publishAlert(alert("a-3"));
        device.publishAlert(alert("a-1"));

        // Two alerts are published but exactly one row is expected: PD-0001, overspeeding, not yet
        // seen ("0").
        List<AlertsCounts> rows = waitForRows(1);
        assertEquals(1, rows.size());
        assertEquals("PD-0001", rows.get(0).getPdid());
        assertTrue("Overspeeding".equalsIgnoreCase(rows.get(0).getAlertType()));
        assertEquals("0", rows.get(0).getAlertSeen());
    }

    @Test
    public void aMessageWithNoAlertsDoesNotStopTheFeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String topic = Device.topic("demofleet");
        MQTTReceiver receiver = listen(app, topic);
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            for (int i = 0; i < 100 && !subscribed(app, topic); i++) {
                Thread.sleep(100);
            }
            // A second client publishes a message whose Alerts array is empty; the real alert that
            // follows must still produce a row.
            MqttClient other = new MqttClient(CargoDriverMQTTConnectionCredentials.MqttBroker.BROKER_URL, "other-device", new MemoryPersistence());
            other.connect();
            other.publish(topic, new MqttMessage("{\"PDID\":\"PD-0001\",\"serverTimeStamp\":\"17-Dec-26 10:00:00 AM\",\"Alerts\":[]}".getBytes("UTF-8")));
            other.disconnect();
            new Device(backend.store()).publishAlert(alert("a-1"));

            assertEquals(1, waitForRows(1).size());
        } finally {
            // The receiver, the service and the alert tables are torn down so nothing carries into
            // later tests.
            receiver.unregister(app);
            service.destroy();
            DatabaseHelper.deleteTables(app);
        }
    }

    @Test
    public void anAlertOfATypeSwitchedOffInTheSettingsIsNotStored() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString("CARGO_DRIVER_PDID", "PD-0001").commit();
        Paper.init(app);
        List<DefaultAlertsData> settings = new ArrayList<>();
        // Overspeeding is switched off ("0") and harsh braking on ("1"), so of the two messages
        // only the harsh braking one is stored.
        settings.add(setting("OVERSPEEDING", "0"));
        settings.add(setting("HARSH_BRAKING", "1"));
        Paper.book().write("DEFAULT_ALERTS", settings);
        MQTTReceiver receiver = new MQTTReceiver();
        try {
            receiver.onMessageArrived(app, Device.topic("demofleet"), message("Overspeeding", "OVERSPEEDING"));
            receiver.onMessageArrived(app, Device.topic("demofleet"), message("Harsh Braking", "HARSH_BRAKING"));

            List<AlertsCounts> rows = DatabaseHelper.getAllAlerts(app);
            assertEquals(1, rows.size());
            assertEquals("HARSH_BRAKING", rows.get(0).getAlertType());
        } finally {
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
        // Name and type are concatenated into the JSON without escaping, so they must not contain
        // quotes.
        return ("{\"PDID\":\"PD-0001\",\"serverTimeStamp\":\"17-Dec-26 10:00:00 AM\",\"Alerts\":[{\"Name\":\"" + name
                + "\",\"AlertType\":\"" + type + "\",\"NameMapping\":{\"Vehicle\":[{\"name\":\"MH01AB1234\"}]}}]}").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Topics the watcher has seen subscribed; kept for the test instance and filled from the
     * broadcast the watcher receives.
     */
    private final List<String> subscriptions = new java.util.ArrayList<>();
    private MQTTServiceReceiver watcher;

    /** Registers the driver's receiver for PD-0001 and asks the service to subscribe to the topic. */
    private MQTTReceiver listen(Application app, String topic) {
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString("CARGO_DRIVER_PDID", "PD-0001").commit();
        MQTTReceiver receiver = new MQTTReceiver();
        receiver.register(app);
        // Called before the command so the watcher is already registered when the service reports
        // the subscription.
        subscribed(app, topic);
        MQTTServiceCommand.connectAndSubscribe(app, CargoDriverMQTTConnectionCredentials.MqttBroker.BROKER_URL,
                "demofleet_test", "user", "password", 1, true, topic);
        return receiver;
    }

    /** Whether the service has told of the subscription to the topic. */
    private boolean subscribed(Context context, String topic) {
        // The watcher is created and registered once, on the first call; later calls only idle the
        // looper and check.
        if (watcher == null) {
            watcher = new MQTTServiceReceiver() {
                @Override
                public void onSubscriptionSuccessful(Context context, String subscribedTopic, String message) {
                    subscriptions.add(subscribedTopic);
                }

                @Override
                public void onConnectionSuccessful(Context context, String connectionStatus) {
                }

                @Override
                public void onConnectionStatus(Context context, boolean connected) {
                }

                @Override
                public void onMessageArrived(Context context, String subscribedTopic, byte[] message) {
                }

                @Override
                public void onSubscriptionError(Context context, String subscribedTopic, String message, Exception exception) {
                }

                @Override
                public void onPublishSuccessful(Context context, String publisedTopic, String message) {
                }

                @Override
                public void onException(Context context, String exception, Exception eMessage) {
                }
            };
            watcher.register(context);
        }
        // Delivers pending broadcasts on the main looper before the topic is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return subscriptions.contains(topic);
    }

    private JsonObject alert(String id) {
        return backend.store().find("alerts", "alertid", id);
    }

    /**
     * Polls up to 50 times, 100 ms apart; once the count is reached it waits another 300 ms and
     * reads again, so a late extra row shows up and fails an exact size check.
     */
    private static List<AlertsCounts> waitForRows(int expected) throws InterruptedException {
        List<AlertsCounts> rows = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            rows = DatabaseHelper.getAllAlerts(RuntimeEnvironment.getApplication());
            if (rows.size() >= expected) {
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                return DatabaseHelper.getAllAlerts(RuntimeEnvironment.getApplication());
            }
            Thread.sleep(100);
        }
        return rows;
    }
}
