package com.galsavik.cargodriver.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The alert rows the MQTT feed stores: the newest row is what an incoming alert is compared with,
 * and the bell's unseen rows turn seen once opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertRowsTest {

    @Test
    public void newestRowIsTheLastInsertedAndOpeningTheBellMarksAllSeen() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper.insertAlert(context, "alertdetails",
                new AlertsCounts("16/12/2026 09:00:00 AM", "P1", "MH12AB1234", "Overspeeding", "High", "0", "OVERSPEED", ""));
        DatabaseHelper.insertAlert(context, "alertdetails",
                new AlertsCounts("16/12/2026 09:05:00 AM", "P1", "MH12AB1234", "Harsh braking", "Medium", "0", "HARSH_BRAKING", ""));

        List<AlertsCounts> last = DatabaseHelper.getLastInsertedAlert(context);
        assertEquals(1, last.size());
        assertEquals("16/12/2026 09:05:00 AM", last.get(0).getTimeStamp());
        assertEquals("Medium", last.get(0).getAlertType());
        assertEquals(2, DatabaseHelper.getUnSeenAlerts(context).size());

        DatabaseHelper.updateAlertTables(context);

        assertEquals(0, DatabaseHelper.getUnSeenAlerts(context).size());
        assertEquals(2, DatabaseHelper.getAllAlerts(context).size());
    }
}
