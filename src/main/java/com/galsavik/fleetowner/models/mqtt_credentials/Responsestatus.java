/*
 * No fields, so any JSON given to it decodes to nothing.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responsestatus {
}
