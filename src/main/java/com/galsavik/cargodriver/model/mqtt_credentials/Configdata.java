/*
 * Gson model for a vehicle's config object, holding one boolean from dailyReportEnabled that
 * defaults to false.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Configdata {
    @SerializedName("dailyReportEnabled")
    @Expose
    private boolean dailyreportenabled;

}
