/*
 * Checks DatabaseHelper's static alert methods with the Robolectric application context. Inserts
 * return a positive result, or 0 for an identical row. The unseen and all-alert reads list what
 * was stored, and updateAlertTables marks every alert as seen.
 */
package com.galsavik.fleetowner.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Only the time and the alert text vary between rows, so two calls with the same arguments
     * build identical alerts.
     */
    private static AlertsCounts alert(String timeStamp, String alert) {
        AlertsCounts row = new AlertsCounts();
        row.setTimeStamp(timeStamp);
        row.setPdid("PD-1");
        row.setVehicle("MH12AB1234");
        row.setAlert(alert);
        row.setAlertType("OVERSPEED");
        row.setAlertSeen("0");
        return row;
    }

    @Test
    public void alertRowsAreStoredOnceAndCountAsUnseenUntilTheBellIsOpened() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the shared static instance stops a helper left by another test from being
        // reused.
        DatabaseHelper.instance = null;

        assertTrue(DatabaseHelper.insertAlert(context, "alertdetails", alert("16/12/2026 09:00:00 AM", "Speed 92")) > 0);
        // the same alert arriving again (MQTT and push both deliver it) is not stored twice
        assertEquals(0, DatabaseHelper.insertAlert(context, "alertdetails", alert("16/12/2026 09:00:00 AM", "Speed 92")));
        assertTrue(DatabaseHelper.insertAlert(context, "alertdetails", alert("16/12/2026 09:05:00 AM", "Speed 95")) > 0);

        assertEquals(2, DatabaseHelper.getUnSeenAlerts(context).size());
        List<AlertsCounts> all = DatabaseHelper.getAllAlerts(context);
        // The later row ("Speed 95") comes first, so getAllAlerts lists the newest alert first.
        assertEquals("Speed 95", all.get(0).getAlert());
        assertEquals("MH12AB1234", all.get(1).getVehicle());

        // Alerts are marked as seen rather than deleted: unseen drops from 2 to 0 while the total
        // stays 2.
        DatabaseHelper.updateAlertTables(context);
        assertEquals(0, DatabaseHelper.getUnSeenAlerts(context).size());
        assertEquals(2, DatabaseHelper.getAllAlerts(context).size());
    }
}
