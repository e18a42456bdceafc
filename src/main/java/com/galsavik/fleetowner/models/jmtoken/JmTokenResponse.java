/*
 * No fields: Gson accepts any JSON object into it and keeps nothing.
 */
package com.galsavik.fleetowner.models.jmtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JmTokenResponse {
}
