/*
 * Runs every command and connection step on one worker thread. onStartCommand queues each intent
 * that has an action; handle stores its qos and resubscribe flag, connects when asked, then
 * subscribes each listed topic. Topics are kept in an ordered set that subscribe fills and the
 * connectComplete callback replays after each connection when autoResubscribe is on. Paho's
 * callbacks and failures become broadcasts limited to the app's own package. onDestroy queues a
 * disconnect behind pending commands before shutting the worker down.
 */
package com.galsavik.commons.utils.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps one connection to an MQTT broker (Eclipse Paho) and tells the app what happens on it by
 * broadcasts within the app's package, which MQTTServiceReceiver subclasses register for.
 * <p>
 * Broadcast: action {@link #getBroadcastAction()}, extra {@link #EXTRA_TYPE} one of the TYPE_
 * values, and per type: TYPE_CONNECTION_SUCCESS {@link #EXTRA_SERVER_URI}; TYPE_CONNECTION_STATUS
 * {@link #EXTRA_CONNECTED}; TYPE_MESSAGE_ARRIVED {@link #EXTRA_TOPIC}, {@link #EXTRA_PAYLOAD};
 * TYPE_SUBSCRIPTION_SUCCESS / TYPE_SUBSCRIPTION_ERROR {@link #EXTRA_TOPIC} (as asked for),
 * {@link #EXTRA_SUBSCRIBED_TOPIC} and, for an error, {@link #EXTRA_EXCEPTION}; TYPE_PUBLISH_SUCCESS
 * {@link #EXTRA_TOPIC}, {@link #EXTRA_PAYLOAD}; TYPE_EXCEPTION {@link #EXTRA_TOPIC},
 * {@link #EXTRA_EXCEPTION}.
 */
public class MQTTService extends Service {

    /** Set by the app before the first command: the prefix of the broadcast action. */
    public static String NAMESPACE = "com.galsavik.jiohumsafar";
    /** Seconds. */
    public static int KEEP_ALIVE_INTERVAL = 60;
    /** Seconds. */
    public static int CONNECT_TIMEOUT = 30;

    /**
     * Any intent with a non-null action is handled; only ACTION_CONNECT_AND_SUBSCRIBE connects,
     * and every action, ACTION_SUBSCRIBE included, subscribes the listed topics.
     */
    static final String ACTION_CONNECT_AND_SUBSCRIBE = "com.galsavik.commons.mqtt.CONNECT_AND_SUBSCRIBE";
    static final String ACTION_SUBSCRIBE = "com.galsavik.commons.mqtt.SUBSCRIBE";
    /**
     * Intent extra keys written by MQTTServiceCommand and read by handle; package-private, so only
     * classes in this package can build commands with them.
     */
    static final String PARAM_SERVER_URI = "serverUri";
    static final String PARAM_CLIENT_ID = "clientId";
    static final String PARAM_USERNAME = "username";
    static final String PARAM_PASSWORD = "password";
    static final String PARAM_QOS = "qos";
    static final String PARAM_AUTO_RESUBSCRIBE = "autoResubscribe";
    static final String PARAM_TOPICS = "topics";

    /**
     * EXTRA_SERVER_URI has the same value as PARAM_SERVER_URI, but one travels in broadcasts and
     * the other in commands.
     */
    public static final String EXTRA_TYPE = "broadcastType";
    public static final String EXTRA_SERVER_URI = "serverUri";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_TOPIC = "topic";
    public static final String EXTRA_SUBSCRIBED_TOPIC = "subscribedTopic";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_EXCEPTION = "exception";

    public static final String TYPE_CONNECTION_SUCCESS = "connectionSuccess";
    public static final String TYPE_CONNECTION_STATUS = "connectionStatus";
    public static final String TYPE_MESSAGE_ARRIVED = "messageArrived";
    public static final String TYPE_SUBSCRIPTION_SUCCESS = "subscriptionSuccess";
    public static final String TYPE_SUBSCRIPTION_ERROR = "subscriptionError";
    public static final String TYPE_PUBLISH_SUCCESS = "publishSuccess";
    public static final String TYPE_EXCEPTION = "exception";

    /**
     * Built at each call, so a later change to NAMESPACE changes the action of later broadcasts;
     * with the default the action is "com.galsavik.jiohumsafar.mqtt.broadcast".
     */
    public static String getBroadcastAction() {
        return NAMESPACE + ".mqtt.broadcast";
    }

    /**
     * One thread runs queued commands, resubscriptions and the final disconnect one after another,
     * so blocking connect and subscribe calls never overlap.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Every topic requested, in first-request order without duplicates; this class removes none,
     * and they outlive a reconnect to another broker.
     */
    private final Set<String> topics = new LinkedHashSet<>();
    private MqttClient client;
    /**
     * Defaults until a command brings its own values; a command lacking either extra keeps the
     * current value.
     */
    private int qos = 1;
    private boolean autoResubscribe = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Intents without an action are ignored, including the null intent Android passes when it
        // restarts a sticky service.
        if (intent != null && intent.getAction() != null) {
            // Handled off the main thread because MqttClient's connect and subscribe block on the
            // network.
            worker.execute(() -> handle(intent));
        }
        // After the system kills and recreates the service, the new instance has no client and no
        // topics until another command arrives.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Queued so the disconnect waits for any connect in progress; shutdown still runs tasks
        // already queued but accepts no new ones.
        worker.execute(this::disconnect);
        worker.shutdown();
        super.onDestroy();
    }

    private void handle(Intent intent) {
        String[] requested = intent.getStringArrayExtra(PARAM_TOPICS);
        // Stored before connecting so the connectComplete callback and the subscribes below use
        // this command's values.
        qos = intent.getIntExtra(PARAM_QOS, qos);
        autoResubscribe = intent.getBooleanExtra(PARAM_AUTO_RESUBSCRIBE, autoResubscribe);
        if (ACTION_CONNECT_AND_SUBSCRIBE.equals(intent.getAction())) {
            connect(intent.getStringExtra(PARAM_SERVER_URI), intent.getStringExtra(PARAM_CLIENT_ID),
                    intent.getStringExtra(PARAM_USERNAME), intent.getStringExtra(PARAM_PASSWORD));
        }
        // A command without a topics extra subscribes nothing.
        if (requested != null) {
            for (String topic : requested) {
                subscribe(topic);
            }
        }
    }

    private void connect(String serverUri, String clientId, String username, String password) {
        // One connection at a time: a live connection to the same broker is kept.
        if (client != null && client.isConnected() && client.getServerURI().equals(serverUri)) {
            // Only the URI is compared, so a second command for the same broker with another
            // client id or credentials keeps the old session.
            return;
        }
        // Any other client, connected or not, is closed and cleared first, so a new URI or a dead
        // connection gets a fresh client.
        disconnect();
        try {
            // MemoryPersistence keeps in-flight QoS state in memory only, so it is lost with the
            // process.
            client = new MqttClient(serverUri, clientId, new MemoryPersistence());
            // Callbacks are set before connect so the first connectComplete is not missed; they
            // run on Paho's threads, not on the worker.
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // Sent alike for the first connection and each automatic reconnect; the
                    // reconnect flag is not passed on.
                    broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_CONNECTION_SUCCESS).putExtra(EXTRA_SERVER_URI, serverURI));
                    broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_CONNECTION_STATUS).putExtra(EXTRA_CONNECTED, true));
                    if (autoResubscribe) {
                        // Queued on the worker so it runs in order with commands. With a clean
                        // session the broker forgets subscriptions, so each reconnect needs them
                        // renewed; on the first connection this task runs after handle's own
                        // subscribes, so those topics are subscribed and reported again.
                        worker.execute(() -> {
                            for (String topic : topics) {
                                subscribe(topic);
                            }
                        });
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    // Only a status broadcast; automatic reconnect is on, so a later
                    // connectComplete reports the link coming back.
                    broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_CONNECTION_STATUS).putExtra(EXTRA_CONNECTED, false));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload goes out as raw bytes; decoding is left to the receiver.
                    broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_MESSAGE_ARRIVED)
                            .putExtra(EXTRA_TOPIC, topic).putExtra(EXTRA_PAYLOAD, message.getPayload()));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    try {
                        // A token may hold several topics or none: only the first is reported, or
                        // null; getMessage can throw, and then no broadcast is sent.
                        String[] deliveredTopics = token.getTopics();
                        MqttMessage message = token.getMessage();
                        broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_PUBLISH_SUCCESS)
                                .putExtra(EXTRA_TOPIC, deliveredTopics != null && deliveredTopics.length > 0 ? deliveredTopics[0] : null)
                                .putExtra(EXTRA_PAYLOAD, message != null ? message.getPayload() : null));
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            });
            // A clean session drops the broker's subscriptions on each connect, which is why
            // connectComplete resubscribes.
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            options.setKeepAliveInterval(KEEP_ALIVE_INTERVAL);
            options.setConnectionTimeout(CONNECT_TIMEOUT);
            // Empty strings count as absent, so a command carrying "" connects with no user name
            // or password.
            if (username != null && !username.isEmpty()) {
                options.setUserName(username);
            }
            if (password != null && !password.isEmpty()) {
                options.setPassword(password.toCharArray());
            }
            // Blocks the worker until connected or CONNECT_TIMEOUT seconds pass; queued commands
            // wait behind it.
            client.connect(options);
        } catch (MqttException e) {
            // A client whose connect failed stays in the field unconnected; the next connect
            // command replaces it, and subscribes meanwhile only record their topics.
            broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_CONNECTION_STATUS).putExtra(EXTRA_CONNECTED, false));
            broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_EXCEPTION).putExtra(EXTRA_EXCEPTION, e));
        }
    }

    private void subscribe(String topic) {
        // Recorded even when it cannot be subscribed yet; a repeat request adds no duplicate but
        // still subscribes again.
        topics.add(topic);
        if (client == null || !client.isConnected()) {
            // Subscribed when the connection comes up (autoResubscribe) or on the next command.
            return;
        }
        try {
            // Blocks until the broker answers, at the qos of the most recent command.
            client.subscribe(topic, qos);
            broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_SUBSCRIPTION_SUCCESS)
                    .putExtra(EXTRA_TOPIC, topic).putExtra(EXTRA_SUBSCRIBED_TOPIC, topic));
        } catch (MqttException e) {
            // A failed topic stays in topics, so the next reconnect with autoResubscribe tries it
            // again.
            broadcast(new Intent().putExtra(EXTRA_TYPE, TYPE_SUBSCRIPTION_ERROR).putExtra(EXTRA_TOPIC, topic)
                    .putExtra(EXTRA_SUBSCRIBED_TOPIC, topic).putExtra(EXTRA_EXCEPTION, e));
        }
    }

    private void disconnect() {
        if (client == null) {
            return;
        }
        // close follows disconnect in the same try, and the field is cleared even when either
        // throws.
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        client = null;
    }

    private void broadcast(Intent intent) {
        // Every broadcast gets this action and is limited to this app's package, so receivers in
        // other apps never get it.
        intent.setAction(getBroadcastAction());
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
