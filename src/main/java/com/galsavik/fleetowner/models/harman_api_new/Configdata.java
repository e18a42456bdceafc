/*
 * Nested configuration block holding a single flag. Gson always writes it, as false unless the
 * setter was called.
 */
package com.galsavik.fleetowner.models.harman_api_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Configdata {
    @SerializedName("dailyreportenabled")
    @Expose
    private boolean dailyreportenabled;

    public void setDailyreportenabled(boolean dailyreportenabled) {
        this.dailyreportenabled = dailyreportenabled;
    }
}
