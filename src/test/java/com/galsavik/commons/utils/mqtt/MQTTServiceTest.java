/*
 * Runs the MQTT service against the broker at BaseApiUtils.MQTT_BROKER_URL. It watches the
 * service's broadcasts through an MQTTServiceReceiver that records subscribed topics and arrived
 * messages. MQTTServiceCommand only starts the service with an intent; the test takes each
 * recorded intent from the shadow application and delivers it by hand, because Robolectric records
 * service starts without running them. One test publishes from a second Paho client and expects
 * the message at the receiver. The other asks for a subscription before connecting and expects it
 * to be made once the connection is up.
 */
package com.galsavik.commons.utils.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;
import com.galsavik.commons.utils.BaseApiUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendRule;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MQTTServiceTest {

    private static final String TOPIC = "Prd/IN/clientsubscription/fleet01/alerts";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void alertPublishedOnTheBrokerReachesTheRegisteredReceiver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Thread-safe lists, written by the receiver callbacks and read by the polling lambdas.
        List<String> subscribed = new CopyOnWriteArrayList<>();
        List<String> received = new CopyOnWriteArrayList<>();
        MQTTServiceReceiver receiver = listener(subscribed, received);
        receiver.register(context);

        // Only asks for the service to start; nothing connects until the recorded intent is handed
        // to the service below.
        MQTTServiceCommand.connectAndSubscribe(context, BaseApiUtils.MQTT_BROKER_URL, "fleet01_test", "", "", 1, true, TOPIC);
        Intent command = shadowOf((Application) context).getNextStartedService();
        // startCommand delivers the recorded intent with start id 1, which makes the service
        // connect and subscribe.
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class, command).create().startCommand(0, 1);
        // A non-retained message published before the subscription exists would not be delivered,
        // so the test waits for the confirmation first.
        waitFor(() -> subscribed.contains(TOPIC));

        MqttClient device = new MqttClient(BaseApiUtils.MQTT_BROKER_URL, "device_test", new MemoryPersistence());
        device.connect();
        // QoS 1 and not retained, so the message goes only to the current subscribers.
        device.publish(TOPIC, "{\"PDID\":\"P-1\",\"AlertType\":\"Overspeed\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        device.disconnect();
        device.close();
        waitFor(() -> !received.isEmpty());

        assertTrue(subscribed.contains(TOPIC));
        // The receiver stores the topic, a space, then the payload decoded as UTF-8.
        assertEquals(TOPIC + " {\"PDID\":\"P-1\",\"AlertType\":\"Overspeed\"}", received.get(0));
        // Stops the service and removes the receiver registered at the start.
        service.destroy();
        receiver.unregister(context);
    }

    @Test
    public void aTopicAskedForBeforeTheConnectionIsSubscribedWhenItComesUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> subscribed = new CopyOnWriteArrayList<>();
        MQTTServiceReceiver receiver = listener(subscribed, new CopyOnWriteArrayList<>());
        receiver.register(context);

        // Issued while no connection exists; its intent is recorded on the shadow application
        // ahead of the connect intent.
        MQTTServiceCommand.subscribe(context, 1, true, TOPIC);
        MQTTServiceCommand.connectAndSubscribe(context, BaseApiUtils.MQTT_BROKER_URL, "fleet01_test", "", "", 1, true);
        // Built without an intent and only created, so each recorded command can be passed to
        // onStartCommand in the order sent: subscribe as start id 1, then connect as 2.
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class).create();
        service.get().onStartCommand(shadowOf((Application) context).getNextStartedService(), 0, 1);
        service.get().onStartCommand(shadowOf((Application) context).getNextStartedService(), 0, 2);
        // Passing means the service kept the early subscription and made it after connecting.
        waitFor(() -> subscribed.contains(TOPIC));

        assertTrue(subscribed.contains(TOPIC));
        service.destroy();
        receiver.unregister(context);
    }

    /**
     * Only the message and subscription callbacks record anything; the rest are left empty.
     */
    private static MQTTServiceReceiver listener(List<String> subscribed, List<String> received) {
        return new MQTTServiceReceiver() {
            @Override
            public void onMessageArrived(Context context, String topic, byte[] message) {
                received.add(topic + " " + new String(message, StandardCharsets.UTF_8));
            }

            @Override
            public void onSubscriptionSuccessful(Context context, String subscribedTopic, String message) {
                subscribed.add(subscribedTopic);
            }

            @Override
            public void onConnectionSuccessful(Context context, String serverUri) {
            }

            @Override
            public void onConnectionStatus(Context context, boolean connected) {
            }

            @Override
            public void onSubscriptionError(Context context, String topic, String message, Exception e) {
            }

            @Override
            public void onPublishSuccessful(Context context, String topic, String message) {
            }

            @Override
            public void onException(Context context, String topic, Exception e) {
            }
        };
    }

    /**
     * Same polling as above: up to 100 rounds of 50 ms with the main looper idled, returning
     * without failing on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
