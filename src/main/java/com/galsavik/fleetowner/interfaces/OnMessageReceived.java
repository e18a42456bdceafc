/*
 * Declares one void method that receives an org.json JSONObject payload as its only argument.
 */
package com.galsavik.fleetowner.interfaces;

import org.json.JSONObject;

public interface OnMessageReceived {
    void onMessage(JSONObject data);
}
