package com.galsavik.cargodriver.interfaces;

import org.json.JSONObject;

/**
 * Notifies about a new message
 */
public interface OnMessageReceived {
    /**
     * Callback for received message
     *
     * @param jsonObject the new message
     */
    void onMessage(JSONObject jsonObject);
}
