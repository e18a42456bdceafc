/*
 * Builds the explicit intents that MQTTService's handle reads and starts the service with them;
 * results come back only as its broadcasts.
 */
package com.galsavik.commons.utils.mqtt;

import android.content.Context;
import android.content.Intent;

/**
 * Commands for MQTTService; its broadcasts report the outcome.
 */
public class MQTTServiceCommand {

    /**
     * With no topics an empty array is sent and nothing is subscribed; null and empty username or
     * password both mean none.
     */
    public static void connectAndSubscribe(Context context, String serverUri, String clientId, String username,
                                           String password, int qos, boolean autoResubscribe, String... topics) {
        Intent intent = new Intent(context, MQTTService.class);
        intent.setAction(MQTTService.ACTION_CONNECT_AND_SUBSCRIBE);
        intent.putExtra(MQTTService.PARAM_SERVER_URI, serverUri);
        intent.putExtra(MQTTService.PARAM_CLIENT_ID, clientId);
        intent.putExtra(MQTTService.PARAM_USERNAME, username);
        intent.putExtra(MQTTService.PARAM_PASSWORD, password);
        intent.putExtra(MQTTService.PARAM_QOS, qos);
        intent.putExtra(MQTTService.PARAM_AUTO_RESUBSCRIBE, autoResubscribe);
        // The varargs array travels as a String[] extra, read back with getStringArrayExtra.
        intent.putExtra(MQTTService.PARAM_TOPICS, topics);
        context.startService(intent);
    }

    /**
     * Keeps the current client and broker; when not yet connected, the topics are only recorded
     * until a connection comes up. Its qos and autoResubscribe replace the service-wide values.
     */
    public static void subscribe(Context context, int qos, boolean autoResubscribe, String... topics) {
        Intent intent = new Intent(context, MQTTService.class);
        intent.setAction(MQTTService.ACTION_SUBSCRIBE);
        intent.putExtra(MQTTService.PARAM_QOS, qos);
        intent.putExtra(MQTTService.PARAM_AUTO_RESUBSCRIBE, autoResubscribe);
        intent.putExtra(MQTTService.PARAM_TOPICS, topics);
        context.startService(intent);
    }
}
