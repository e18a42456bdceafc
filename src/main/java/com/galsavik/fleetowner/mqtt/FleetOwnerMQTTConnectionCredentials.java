package com.galsavik.fleetowner.mqtt;

import com.galsavik.commons.utils.BaseApiUtils;

public class FleetOwnerMQTTConnectionCredentials {

    /** The broker the fleet owner's live readings and alerts come from (BaseApiUtils' setting). */
    public static class MqttBroker {
        public static final String BROKER_URL = BaseApiUtils.MQTT_BROKER_URL;
    }
}
