/*
 * Persists a ServiceState as its enum name in the private "SPYSERVICE_KEY" preferences and reads
 * it back with valueOf.
 */
package com.galsavik.cargodriver.locService.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceTracker {

    public String key = "SPYSERVICE_STATE";

    public void setServiceState(Context context, ServiceState state) {
        SharedPreferences.Editor sharedPrefs = getPreferences(context).edit();
        sharedPrefs.putString(key, state.name());
        // apply writes to disk asynchronously, but later reads through the same preferences
        // already see the new value.
        sharedPrefs.apply();
    }

    public ServiceState getServiceState(Context context) {
        // A missing key reads as STOPPED. A stored string that matches no enum name makes valueOf
        // throw IllegalArgumentException.
        String value = getPreferences(context).getString(key, ServiceState.STOPPED.name());
        return ServiceState.valueOf(value);
    }

    public final SharedPreferences getPreferences(Context context){
        return context.getSharedPreferences("SPYSERVICE_KEY", Context.MODE_PRIVATE);
    }

}
