/*
 * Maps BatteryManager integer codes for plug type, health and status to a charging flag or display
 * strings. Any code not listed in a switch falls through to 0 or "Unknown". No state is kept, so
 * each method can be called on its own.
 */
package com.galsavik.cargodriver.locService.utils;

import android.os.BatteryManager;

public class Power {
    /**
     * 0 is unknown, 1 is AC or USB charging
     */
    public static Integer getPlugTypeIntValue(int plugTypeValue) {
        // AC and USB both give 1. Unplugged (0), wireless or any other value gives 0.
        switch (plugTypeValue) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return 1;
            case BatteryManager.BATTERY_PLUGGED_USB:
                return 1;
        }

        return 0;
    }

    /**
     * Unplugged (0) and wireless charging both come out as "Unknown", the same as an unrecognised
     * value.
     */
    public static String getPlugTypeString(int plugTypeValue) {
        String plugType;
        switch (plugTypeValue) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                plugType = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                plugType = "USB";
                break;
            default:
                plugType = "Unknown";
                break;
        }

        return plugType;
    }

    /**
     * Codes without a case here, such as BATTERY_HEALTH_COLD or BATTERY_HEALTH_UNKNOWN, return
     * "Unknown".
     */
    public static String getHealthString(int healthint) {
        String health;
        switch (healthint) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                health = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                health = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                health = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                health = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                health = "Failure";
                break;
            default:
                health = "Unknown";
        }

        return health;
    }

    /**
     * BATTERY_STATUS_UNKNOWN and any unlisted value fall into the default "Unknown".
     */
    public static String getStatusString(int statuscodevalue) {
        String status;
        switch (statuscodevalue) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                status = "Charging";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                status = "Discharging";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                status = "Not Charging";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                status = "Full";
                break;
            default:
                status = "Unknown";
        }

        return status;
    }
}
