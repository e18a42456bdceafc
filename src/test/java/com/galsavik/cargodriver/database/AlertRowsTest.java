/*
 * Calls DatabaseHelper's static alert methods with the application context. Of two inserted rows,
 * getLastInsertedAlert returns only the later one, getUnSeenAlerts returns both until
 * updateAlertTables marks them seen, and getAllAlerts still returns both. The second test writes a
 * version-6 alert table by hand and checks that DatabaseHelper still finds its unseen row.
 */
package com.galsavik.cargodriver.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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
        // The result is a list, yet it holds one row: the 09:05 alert inserted second.
        assertEquals(1, last.size());
        assertEquals("16/12/2026 09:05:00 AM", last.get(0).getTimeStamp());
        // getAlertType returns the severity passed fifth ("Medium"), not the "HARSH_BRAKING" code.
        assertEquals("Medium", last.get(0).getAlertType());
        assertEquals(2, DatabaseHelper.getUnSeenAlerts(context).size());

        DatabaseHelper.updateAlertTables(context);

        assertEquals(0, DatabaseHelper.getUnSeenAlerts(context).size());
        // Marking alerts seen keeps the rows: both are still stored.
        assertEquals(2, DatabaseHelper.getAllAlerts(context).size());
    }

    @Test
    public void anAppUpdateKeepsTheAlertsStoredBefore() {
        Context context = RuntimeEnvironment.getApplication();
        // The alert table as the app's previous version left it, with one unseen alert.
        SQLiteOpenHelper previous = new SQLiteOpenHelper(context, "cargo_driver_db", null, 6) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE alertdetails(id INTEGER PRIMARY KEY AUTOINCREMENT,timestamp TEXT,pdid TEXT,"
                        + "vehicle TEXT,alert TEXT,alerttype TEXT,alertseen TEXT,alertiotname TEXT,bookingId TEXT)");
                ContentValues row = new ContentValues();
                row.put("timestamp", "16/12/2026 09:00:00 AM");
                row.put("alertseen", "0");
                // Only timestamp and alertseen are set; every other column stays null in this row.
                db.insert("alertdetails", null, row);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening for write runs onCreate and creates the file; closing releases it before
        // DatabaseHelper opens it.
        previous.getWritableDatabase().close();
        // Clearing the static instance makes the next call build a new helper over the file just
        // written instead of reusing one from an earlier test.
        DatabaseHelper.instance = null;

        assertEquals(1, DatabaseHelper.getUnSeenAlerts(context).size());
    }
}
