/*
 * Turns intents broadcast by MQTTService into typed callbacks. register() listens for the
 * service's broadcast action, and onReceive reads the EXTRA_TYPE extra to pick one callback,
 * passing the topic and the extras that type carries. Only onMessageArrived must be implemented;
 * the other callbacks do nothing unless overridden.
 */
package com.galsavik.fleetowner.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.galsavik.commons.utils.mqtt.MQTTService;

/**
 * Receives what MQTTService broadcasts about its connection and hands each kind to its callback.
 * Subclasses register it while they want the events.
 */
public abstract class MQTTServiceReceiver extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(MQTTService.getBroadcastAction());
        // From API 33 (TIRAMISU) a flag can be passed at registration; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second unregister, or one before register, is simply ignored.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // was not registered
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(MQTTService.EXTRA_TYPE);
        // An intent with no type extra runs no callback.
        if (type == null) {
            return;
        }
        // Read once for all types; it is null when the broadcast carries no topic extra.
        String topic = intent.getStringExtra(MQTTService.EXTRA_TOPIC);
        switch (type) {
            case MQTTService.TYPE_MESSAGE_ARRIVED:
                onMessageArrived(context, topic, intent.getByteArrayExtra(MQTTService.EXTRA_PAYLOAD));
                break;
            case MQTTService.TYPE_CONNECTION_SUCCESS:
                onConnectionSuccessful(context, intent.getStringExtra(MQTTService.EXTRA_SERVER_URI));
                break;
            case MQTTService.TYPE_CONNECTION_STATUS:
                // A missing connected flag counts as disconnected.
                onConnectionStatus(context, intent.getBooleanExtra(MQTTService.EXTRA_CONNECTED, false));
                break;
            case MQTTService.TYPE_PUBLISH_SUCCESS:
                // The payload is decoded with the platform default charset; a missing payload
                // gives a null message.
                byte[] payload = intent.getByteArrayExtra(MQTTService.EXTRA_PAYLOAD);
                onPublishSuccessful(context, topic, payload == null ? null : new String(payload));
                break;
            case MQTTService.TYPE_SUBSCRIPTION_SUCCESS:
                onSubscriptionSuccessful(context, topic, intent.getStringExtra(MQTTService.EXTRA_SUBSCRIBED_TOPIC));
                break;
            case MQTTService.TYPE_SUBSCRIPTION_ERROR:
                onSubscriptionError(context, topic, intent.getStringExtra(MQTTService.EXTRA_SUBSCRIBED_TOPIC), exception(intent));
                break;
            case MQTTService.TYPE_EXCEPTION:
                onException(context, topic, exception(intent));
                break;
            // An unknown type is dropped, so a new type sent by the service needs its own case
            // here.
            default:
                break;
        }
    }

    /**
     * Gives the serialized extra only when it is an Exception; no extra, or any other object,
     * yields null, so onException and onSubscriptionError can receive null.
     */
    private static Exception exception(Intent intent) {
        Object extra = intent.getSerializableExtra(MQTTService.EXTRA_EXCEPTION);
        return extra instanceof Exception ? (Exception) extra : null;
    }

    public abstract void onMessageArrived(Context context, String topic, byte[] payload);

    public void onConnectionSuccessful(Context context, String serverURI) {
    }

    public void onPublishSuccessful(Context context, String publishedTopic, String publishedMessage) {
    }

    public void onSubscriptionSuccessful(Context context, String topicWithWildcard, String subscribedTopic) {
    }

    public void onConnectionStatus(Context context, boolean isConnected) {
    }

    public void onException(Context context, String topic, Exception e) {
    }

    public void onSubscriptionError(Context context, String topicWithWildcard, String subscribedTopic, Exception e) {
    }
}
