/*
 * Wraps Paho's Android client. getMqttClient creates it and starts an asynchronous connect, and on
 * success applies offline buffering and triggers the alerts subscription. alertsSubscribe builds
 * the per-user alerts topic and passes it to CargoDriverMQTTConnectionManager.subscribe, whose
 * thread later calls subscribe here. A successful subscription is announced by broadcast through
 * the context saved by getMqttClient. The static preferences fields are shared by all instances
 * and must be set by getMqttClient before alertsSubscribe reads them.
 */
package com.galsavik.cargodriver.mqtt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class CargoDriverPahoMqttClient {

    public MqttAndroidClient mqttAndroidClient;
    public Context cont;
    public boolean mqttConnectionDefaultStatus = false;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor sharedPreferencesEditor;

    public CargoDriverPahoMqttClient() {
    }

    public MqttAndroidClient getMqttClient(Context context, String brokerUrl, final String clientID, String userName, final String password, String aletSubType) {
        this.cont = context;
        // Assigns the static preferences read later by alertsSubscribe from the connect-success
        // callback.
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        mqttAndroidClient = new MqttAndroidClient(context, brokerUrl, clientID);
        try {
            // connect does not block, so the client returned below may still be connecting. The
            // listener attached next reacts when the connect finishes.
            IMqttToken token = mqttAndroidClient.connect(getMqttConnectionOption(userName, password));
            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    // Buffering is applied only after the first successful connect.
                    mqttAndroidClient.setBufferOpts(getDisconnectedBufferOptions());
                    try {
                        alertsSubscribe();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    throwable.toString().contains("connected");
                    throwable.printStackTrace();
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return mqttAndroidClient;
    }

    public static void alertsSubscribe() {
        try {
            // A stored username "abc" gives "Prd/IN/clientsubscription/abc/alerts". With none
            // stored the topic becomes "Prd/IN/clientsubscription//alerts".
            String alertsTopic = String.format("Prd/IN/clientsubscription/%1$s/alerts", sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", ""));
            CargoDriverMQTTConnectionManager.subscribe(alertsTopic);
        } catch (Exception e) {
        }
    }

    public final DisconnectedBufferOptions getDisconnectedBufferOptions() {
        DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
        disconnectedBufferOptions.setBufferEnabled(true);
        // Up to 100 messages published while offline are held in memory only. Because the oldest
        // are not deleted, further publishes are refused once the buffer is full.
        disconnectedBufferOptions.setBufferSize(100);
        disconnectedBufferOptions.setPersistBuffer(false);
        disconnectedBufferOptions.setDeleteOldestMessages(false);
        return disconnectedBufferOptions;
    }

    public final MqttConnectOptions getMqttConnectionOption(String userName, String password) {
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        // A non-clean session asks the broker to keep this client ID's subscriptions and queued
        // QoS 1 messages across reconnects.
        mqttConnectOptions.setCleanSession(false);
        // A timeout of 0 makes the connect wait with no time limit.
        mqttConnectOptions.setConnectionTimeout(0);
        mqttConnectOptions.setUserName(userName);
        mqttConnectOptions.setPassword(password.toCharArray());
        // Paho reconnects by itself after a lost connection, and the offline buffer above covers
        // that gap.
        mqttConnectOptions.setAutomaticReconnect(true);
        return mqttConnectOptions;
    }

    public void subscribe(MqttAndroidClient mqttAndroidClient, final String topic, int qos) throws MqttException {
        IMqttToken token = mqttAndroidClient.subscribe(topic, qos);
        token.setActionCallback(new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                topic.contains("Config");
                Intent serviceStart = new Intent();
                // Uses the context saved by getMqttClient, so this instance must have been through
                // getMqttClient first, as the manager's shared client object has.
                cont.sendBroadcast(serviceStart.putExtra("login", true).setAction("PQT_BROADCAST"));
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {

            }
        });
    }
}
