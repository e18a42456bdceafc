package com.galsavik.fleetowner.mqtt;

import com.galsavik.fleetowner.interfaces.OnMessageReceived;

/**
 * The fleet owner's MQTT link runs in MQTTService; this hands the live readings that MQTTReceiver
 * takes from it to the screen that listens.
 */
public class FleetOwnerMQTTConnectionManager {
    public static OnMessageReceived onMessageReceived;

    public static void setOnMessageReceived(OnMessageReceived listener) {
        onMessageReceived = listener;
        MQTTReceiver.setOnMessageReceived1(listener);
    }
}
