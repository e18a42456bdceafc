package com.galsavik.cargodriver.mqtt;

public class CargoDriverMQTTConnectionCredentials$MqttBroker {
    /**
     * Evaluated once, when the class loads; BrokerUrl() always returns the same fixed URL.
     */
    public static final String BROKER_URL = BrokerUrl();

    public static String BrokerUrl() {
        return "ssl://mqtt.broker.example:1884";
    }
}
