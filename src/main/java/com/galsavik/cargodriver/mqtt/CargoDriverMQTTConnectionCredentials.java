package com.galsavik.cargodriver.mqtt;

import com.galsavik.commons.utils.BaseApiUtils;

public class CargoDriverMQTTConnectionCredentials {

    public static class MqttBroker {
        /**
         * Evaluated once, when the class loads; BrokerUrl() returns the broker of the settings.
         */
        public static final String BROKER_URL = BrokerUrl();

        public static String BrokerUrl() {
            return BaseApiUtils.MQTT_BROKER_URL;
        }
    }
}
