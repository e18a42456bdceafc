/*
 * Restarts the location tracking service when a trip is still live. After boot, it starts
 * EndlessService in the foreground only if ServiceTracker has STARTED stored and the "START_END"
 * preference in "JIO_HUMSAFAR_PREFS" equals "1". For the "StartkilledService" and "ShedularTime"
 * broadcasts it checks the same preference, and also that EndlessService is not already running.
 * Any exception thrown while handling the broadcast is caught and printed.
 */
package com.galsavik.cargodriver.locService.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galsavik.cargodriver.locService.logs.log;
import com.galsavik.cargodriver.locService.service.EndlessService;
import com.galsavik.cargodriver.locService.utils.Actions;
import com.galsavik.cargodriver.locService.utils.ServiceState;
import com.galsavik.cargodriver.locService.utils.ServiceTracker;
import com.galsavik.cargodriver.locService.utils.ServiceUtils;

import java.util.Objects;

public class StartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
                // ServiceTracker reports STOPPED when nothing was ever stored, so a device that
                // never started the service skips the restart.
                if (new ServiceTracker().getServiceState(context) == ServiceState.STARTED) {
                    SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);

                    if (appPrefs != null) {
                        // A missing key reads as "" and skips the restart; only "1" marks a live
                        // trip, while the trip helpers in ServiceUtils write "2" when a trip ends.
                        String getStartEndStr = appPrefs.getString("START_END", "");
                        if (getStartEndStr != null && !getStartEndStr.isEmpty()) {
                            if (getStartEndStr.equalsIgnoreCase("1")) {
                                //found live trip on reboot, starting service
                                Intent serviceIntent = new Intent(context, EndlessService.class);
                                serviceIntent.setAction(Actions.START.name());
                                new log("Starting the service in >=26 Mode");
                                // startForegroundService exists from API 26, which the log message
                                // refers to.
                                context.startForegroundService(serviceIntent);
                            }
                        }
                    }
                }
            } else if (intent.getAction().equalsIgnoreCase("StartkilledService") || intent.getAction().equalsIgnoreCase("ShedularTime")){
                SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);

                if (appPrefs != null) {
                    String getStartEndStr = appPrefs.getString("START_END", "");
                    if (getStartEndStr != null && !getStartEndStr.isEmpty()) {
                        // The running check stops a live service from being sent another START
                        // intent each time this broadcast fires.
                        if (getStartEndStr.equalsIgnoreCase("1") && !ServiceUtils.isMyServiceRunning(EndlessService.class, context)) {
                            //found live trip without running service, restarting service
                            Intent serviceIntent = new Intent(context, EndlessService.class);
                            serviceIntent.setAction(Actions.START.name());
                            new log("Starting the service in >=26 Mode");
                            context.startForegroundService(serviceIntent);
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }


}
