/*
 * Keeps alerts in one local SQLite table and offers static helpers to insert, list, mark as seen
 * and wipe them. Every helper gets its database through the synchronized singleton from
 * getInstance, which is built on the application context, and closes that handle after use. The
 * read helpers map cursor columns by position into AlertsCounts objects, so their indexes depend
 * on the column order declared in onCreate. Most helpers log failures and return a default
 * instead: 0 for insert and delete, or an empty list for queries.
 */
package com.galsavik.cargodriver.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom API for storing and fetching alerts in the local database
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created with a lower
     * version.
     */
    private static final int DATABASE_VERSION = 7;
    /**
     * Shared by all the static helpers. It is created lazily in getInstance and is not reset
     * anywhere in this class.
     */
    public static DatabaseHelper instance;
    private static final String DATABASE_NAME = "cargo_driver_db";
    private static final String Alert_TABLE_NAME = "alertdetails";

    /**
     * Using Singleton Pattern
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the singleton from holding on to an Activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /* Creating AlertDetails table*/
        String Create_alert_table = "CREATE TABLE IF NOT EXISTS " + Alert_TABLE_NAME + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "timestamp TEXT,"
                + "pdid TEXT,"
                + "vehicle TEXT,"
                + "alert TEXT,"
                + "alerttype TEXT,"
                + "alertseen TEXT,"
                + "alertiotname TEXT,"
                + "bookingId TEXT)";
        db.execSQL(Create_alert_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading only reruns onCreate. Because of IF NOT EXISTS, an existing table keeps its
        // old columns and rows unchanged.
        onCreate(db);
    }

    /**
     * Inserting an alert into the given table
     */
    public static long insertAlert(Context context, String tableName, AlertsCounts model) {
        // Stays 0 if an exception is thrown. SQLiteDatabase.insert itself returns the new row id
        // on success, or -1 on failure.
        long result = 0;
        SQLiteDatabase db = null;
        try {
            db = DatabaseHelper.getInstance(context).getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("timestamp", model.getTimeStamp());
            values.put("pdid", model.getPdid());
            values.put("vehicle", model.getVehicle());
            values.put("alert", model.getAlert());
            values.put("alerttype", model.getAlertType());
            values.put("alertseen", model.getAlertSeen());
            values.put("alertiotname", model.getAlertIotName());
            values.put("bookingId", model.getBookingId());
            // tableName comes from the caller, so the row goes to whatever table is named, using
            // the alert column names.
            result = db.insert(tableName, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbClose(db);
        }
        return result;
    }

    /**
     * Fetching unseen alerts from the alert table
     */
    public static List<AlertsCounts> getUnSeenAlerts(Context context) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<AlertsCounts> arrayList = new ArrayList<>();
        try {
            db = DatabaseHelper.getInstance(context).getWritableDatabase();
            String selectQuery = " SELECT * FROM "
                    + Alert_TABLE_NAME
                    + " WHERE alertseen = 0 ";
            cursor = db.rawQuery(selectQuery, null);
            // moveToFirst returns false for an empty result, so the method then returns an empty
            // list.
            if (cursor.moveToFirst()) {
                do {
                    AlertsCounts model_alert = new AlertsCounts();
                    // Index 0 (id) is skipped. Only columns 1 to 6 are copied here, so
                    // alertIotName and bookingId are left unset on these objects.
                    model_alert.setTimeStamp(cursor.getString(1));
                    model_alert.setPdid(cursor.getString(2));
                    model_alert.setVehicle(cursor.getString(3));
                    model_alert.setAlert(cursor.getString(4));
                    model_alert.setAlertType(cursor.getString(5));
                    model_alert.setAlertSeen(cursor.getString(6));
                    arrayList.add(model_alert);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            dbClose(db);
        }
        return arrayList;
    }

    /**
     * Fetching the latest 100 alerts from the alert table
     */
    public static List<AlertsCounts> getAllAlerts(Context context) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<AlertsCounts> arrayList = new ArrayList<>();
        try {
            db = DatabaseHelper.getInstance(context).getWritableDatabase();
            String selectQuery = " SELECT * FROM "
                    + Alert_TABLE_NAME
                    + " ORDER BY id DESC Limit 100 ";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    AlertsCounts model_alert = new AlertsCounts();
                    model_alert.setTimeStamp(cursor.getString(1));
                    model_alert.setPdid(cursor.getString(2));
                    model_alert.setVehicle(cursor.getString(3));
                    model_alert.setAlert(cursor.getString(4));
                    model_alert.setAlertType(cursor.getString(5));
                    model_alert.setAlertSeen(cursor.getString(6));
                    model_alert.setAlertIotName(cursor.getString(7));
                    model_alert.setBookingId(cursor.getString(8));
                    arrayList.add(model_alert);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            dbClose(db);
        }
        return arrayList;
    }

    /**
     * Fetching the last inserted alert from the alert table
     */
    public static List<AlertsCounts> getLastInsertedAlert(Context context) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<AlertsCounts> arrayList = new ArrayList<>();
        try {
            db = DatabaseHelper.getInstance(context).getWritableDatabase();
            String selectQuery = " SELECT * FROM "
                    + Alert_TABLE_NAME
                    + " ORDER BY id DESC Limit 1 ";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    AlertsCounts model_alert = new AlertsCounts();
                    model_alert.setTimeStamp(cursor.getString(1));
                    model_alert.setPdid(cursor.getString(2));
                    model_alert.setVehicle(cursor.getString(3));
                    model_alert.setAlert(cursor.getString(4));
                    model_alert.setAlertType(cursor.getString(5));
                    model_alert.setAlertSeen(cursor.getString(6));
                    arrayList.add(model_alert);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            dbClose(db);
        }
        return arrayList;
    }

    public static long deleteTables(Context context) {
        long result = 0;
        SQLiteDatabase db = null;
        try {
            db = DatabaseHelper.getInstance(context).getWritableDatabase();
            // A null where clause deletes every row and returns how many were removed.
            // deleteDatabase then removes the database file itself.
            result = db.delete(Alert_TABLE_NAME, null, null);
            context.deleteDatabase(DATABASE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbClose(db);
        }
        return result;
    }

    public static boolean updateAlertTables(Context context) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        // Marks every unseen alert as '1'. There is no try/finally here, so an exception reaches
        // the caller, and true is returned only after the update has run.
        db.execSQL(" UPDATE  " +
                Alert_TABLE_NAME + "  SET alertseen = '1'"
                + " WHERE alertseen = 0");
        db.close();
        return true;
    }

    /**
     * Accepts null, so finally blocks can call it even when getting the database failed. Errors
     * from close are logged and swallowed.
     */
    public static void dbClose(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
