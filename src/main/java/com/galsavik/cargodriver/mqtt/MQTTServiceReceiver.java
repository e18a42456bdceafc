package com.galsavik.cargodriver.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.galsavik.commons.utils.mqtt.MQTTService;

import java.nio.charset.StandardCharsets;

/**
 * Receives the broadcasts of MQTTService (action MQTTService.getBroadcastAction()) while
 * registered, and hands each to the callback of its type.
 */
public abstract class MQTTServiceReceiver extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(MQTTService.getBroadcastAction());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // was not registered
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(MQTTService.EXTRA_TYPE);
        if (type == null) {
            return;
        }
        String topic = intent.getStringExtra(MQTTService.EXTRA_TOPIC);
        Exception exception = (Exception) intent.getSerializableExtra(MQTTService.EXTRA_EXCEPTION);
        switch (type) {
            case MQTTService.TYPE_CONNECTION_SUCCESS:
                onConnectionSuccessful(context, intent.getStringExtra(MQTTService.EXTRA_SERVER_URI));
                break;
            case MQTTService.TYPE_CONNECTION_STATUS:
                onConnectionStatus(context, intent.getBooleanExtra(MQTTService.EXTRA_CONNECTED, false));
                break;
            case MQTTService.TYPE_MESSAGE_ARRIVED:
                onMessageArrived(context, topic, intent.getByteArrayExtra(MQTTService.EXTRA_PAYLOAD));
                break;
            case MQTTService.TYPE_SUBSCRIPTION_SUCCESS:
                onSubscriptionSuccessful(context, intent.getStringExtra(MQTTService.EXTRA_SUBSCRIBED_TOPIC), topic);
                break;
            case MQTTService.TYPE_SUBSCRIPTION_ERROR:
                onSubscriptionError(context, intent.getStringExtra(MQTTService.EXTRA_SUBSCRIBED_TOPIC), topic, exception);
                break;
            case MQTTService.TYPE_PUBLISH_SUCCESS:
                byte[] payload = intent.getByteArrayExtra(MQTTService.EXTRA_PAYLOAD);
                onPublishSuccessful(context, topic, payload == null ? null : new String(payload, StandardCharsets.UTF_8));
                break;
            case MQTTService.TYPE_EXCEPTION:
                onException(context, topic, exception);
                break;
            default:
                break;
        }
    }

    public abstract void onConnectionSuccessful(Context context, String connectionStatus);

    public abstract void onConnectionStatus(Context context, boolean connected);

    public abstract void onMessageArrived(Context context, String subscribedTopic, byte[] message);

    public abstract void onSubscriptionSuccessful(Context context, String subscribedTopic, String message);

    public abstract void onSubscriptionError(Context context, String subscribedTopic, String message, Exception exception);

    public abstract void onPublishSuccessful(Context context, String publisedTopic, String message);

    public abstract void onException(Context context, String exception, Exception eMessage);
}
