package com.galsavik.commons.utils;

/**
 * The servers the app talks to. Every address points at the backend stand-in on this machine.
 */
public class BaseApiUtils {

    public static final String BASE_URL = "http://127.0.0.1:8765/api/";
    public static final String BASE_URL_JMIT = "http://127.0.0.1:8765/jmit/";
    public static final String HARMAN_BASE_URL = "http://127.0.0.1:8765/harman/";
    public static final String BASE_URL_JIO_AUTO_BAZZAR = "http://127.0.0.1:8765/bazaar/";
    public static final String BASE_URL_JIO_AUTO_BAZZAR_HANDSHAKE = "http://127.0.0.1:8765/bazaar/handshake/";
    public static final String BASE_IFRAME_SIT_JIO_BAZZAR_URL = "http://127.0.0.1:8765/bazaar/iframe/";
    public static final String MAPS_API_URL = "https://127.0.0.1:8766/maps/api/";
    public static final String MQTT_BROKER_URL = "tcp://127.0.0.1:1883";

    /**
     * Ciphertext and key of the hidden maps key that DecodeApiKey decodes. Neither is in the
     * source tree, so both stay empty and the decoded key is empty.
     */
    public static String mapStr = "";
    public static String keyStr = "";
}
