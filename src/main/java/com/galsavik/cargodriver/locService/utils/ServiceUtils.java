/*
 * Controls trip tracking. The trip helpers write the START_END flag and reset fields in
 * "JIO_HUMSAFAR_PREFS", then start or stop EndlessService through actionOnService.
 * isMyServiceRunning asks ActivityManager whether the service is running. "1" marks a live trip,
 * which is the value StartReceiver checks before a restart, and "2" marks a finished one.
 * Exceptions inside the trip helpers are swallowed.
 */
package com.galsavik.cargodriver.locService.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galsavik.cargodriver.locService.logs.log;
import com.galsavik.cargodriver.locService.service.EndlessService;

public class ServiceUtils {


    public static void actionOnService(Actions action, Context ctx) {
        try {
            Intent it = new Intent(ctx, EndlessService.class);
            it.setAction(action.name());

            ServiceTracker tracker = new ServiceTracker();
            // A foreground start happens only for START while the tracker says STOPPED. A STOP, or
            // a START while STARTED, goes through startService so the service still receives the
            // action.
            if (tracker.getServiceState(ctx) == ServiceState.STOPPED && action == Actions.START) {
                new log("Starting the service in >=26 Mode");
                try {
                    ctx.startForegroundService(it);
                } catch (Exception ex) {

                }
            } else {
                new log("Starting the service in < 26 Mode");
                // From API 26, startService can throw IllegalStateException while the app is in
                // the background; the outer catch prints it.
                ctx.startService(it);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void startTrip(Context context) {
        try {
            SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor appEditor = appPrefs.edit();

            String getStartEndStr = appPrefs.getString(Constants.StatusCheck.START_END, "");
            // If a trip is already live the call does nothing, so repeated calls don't reset the
            // source coordinates or the distance. A missing flag reads as "" and starts a trip.
            if (!getStartEndStr.equalsIgnoreCase("1")) {
                appEditor.putString(Constants.StatusCheck.SRC_LOC_LAT, "0");
                appEditor.putString(Constants.StatusCheck.SRC_LOC_LNG, "0");
                appEditor.putString(Constants.StatusCheck.DISTANCE_TOTAL, "0.0");
                appEditor.putString(Constants.StatusCheck.START_END, "1");
                appEditor.apply();
                // commit writes synchronously, so the new flag is on disk before the service is
                // started.
                appEditor.commit();
                actionOnService(Actions.START, context); //Start Trip Service
            }
        } catch (Exception ex) {

        }
    }

    public static void onGoingTrip(Context context) {
        try {
            // Unlike startTrip, this checks whether the service is running, not the flag. It
            // resets the source coordinates but keeps DISTANCE_TOTAL, so a resumed trip keeps the
            // distance already counted.
            if (!isMyServiceRunning(EndlessService.class, context)) {
                SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor appEditor = appPrefs.edit();
                appEditor.putString(Constants.StatusCheck.START_END, "1");
                appEditor.putString(Constants.StatusCheck.SRC_LOC_LAT, "0");
                appEditor.putString(Constants.StatusCheck.SRC_LOC_LNG, "0");
                appEditor.commit();
                appEditor.apply();
                actionOnService(Actions.START, context); //Start Trip Service
            }
        } catch (Exception ex) {
        }
    }

    public static void completedTrip(Context context) {
        try {
            SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor appEditor = appPrefs.edit();
            // Setting "2" stops StartReceiver from restarting the service. Coordinates and
            // distance are left as they are.
            appEditor.putString(Constants.StatusCheck.START_END, "2");
            appEditor.commit();
            appEditor.apply();

            if (isMyServiceRunning(EndlessService.class, context)) {
                // STOP always goes through the startService branch of actionOnService, which
                // delivers the action to the running service.
                actionOnService(Actions.STOP, context); //Stop Trip Service
            }
        } catch (Exception ex) {
        }
    }

    public static void clearMobileTrackerData(Context context) {
        try {
            SharedPreferences appPrefs = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            SharedPreferences.Editor appEditor = appPrefs.edit();
            // Same as completedTrip, but it also zeroes the source coordinates and the total
            // distance.
            appEditor.putString(Constants.StatusCheck.START_END, "2");
            appEditor.putString(Constants.StatusCheck.SRC_LOC_LAT, "0");
            appEditor.putString(Constants.StatusCheck.SRC_LOC_LNG, "0");
            appEditor.putString(Constants.StatusCheck.DISTANCE_TOTAL, "0.0");
            appEditor.apply();
            appEditor.commit();

            if (isMyServiceRunning(EndlessService.class, context)) {
                actionOnService(Actions.STOP, context); //Stop Trip Service
            }
        } catch (Exception ex) {
        }
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context ctx) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Services are matched by fully qualified class name. From API 26, getRunningServices
        // lists only the caller's own services, which is enough for EndlessService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
