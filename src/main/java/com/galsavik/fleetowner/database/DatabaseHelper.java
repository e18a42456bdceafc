/*
 * Keeps the app's local SQLite store of vehicle alerts and site-admin feature-access rows behind
 * one shared helper obtained through getInstance. Each data method gets that helper, opens the
 * database, runs one insert, query, update or delete, and closes the database through dbClose
 * before returning, so the next call reopens it. Alerts are inserted only after
 * checkIsAlertExistsOrNot finds no row with the same pdid, timestamp, alert type and alert text.
 * They are later read back as unseen, newest-100 or last-inserted lists. Site-admin rows feed
 * getEnableStatus, which answers whether a sub-feature has access.
 */
package com.galsavik.fleetowner.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModuleDetails;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 5;
    // Database Name
    private static final String DATABASE_NAME = "fleet_owner_db";
    /**
     * Shared helper handed out by getInstance; both this field and the constructor are public, so
     * other code can still build separate helpers on the same database file.
     */
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized lazy creation stops two concurrent first calls from building two helpers, and
     * wrapping the application context keeps the helper from holding on to an activity or other
     * short-lived context.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    // Database Tables
    private static final String TABLE_NAME = "alertdetails";
    /**
     * id is the auto-increment key in every table here; the alert reads order by it, so the
     * highest id is the newest row.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_PDID = "pdid";
    private static final String KEY_VEHICLE = "vehicle";
    private static final String KEY_ALERT = "alert";
    private static final String KEY_ALERTTYPE = "alerttype";
    /**
     * alertseen is stored as text: getUnSeenAlerts treats '0' as unseen and updateAlertTables
     * writes '1'.
     */
    private static final String KEY_ALERTSEEN = "alertseen";

    private static final String TABLE_VEHICLE_PDIDS = "vehiclepdids";
    /**
     * Same column name as KEY_PDID, but in vehiclepdids it is NOT NULL UNIQUE, so inserting a pdid
     * that is already there fails.
     */
    private static final String KEY_VEHICLE_PDID = "pdid";

    private static final String TABLE_TRACKER_SETTINGS_DETAILS = "TRACKER_SETTINGS_DETAILS";
    private static final String TRACKER_SETTINGS = "TRACKER_SETTINGS";


    private static final String TABLE_SITEADMINDETAILS = "SITEADMINDETAILS_TABLENAME";

    private static final String KEY_SubFeatureID = "SubFeatureID";
    private static final String KEY_SubFeatureName = "SubFeatureName";
    private static final String KEY_C_ID = "C_ID";
    private static final String KEY_SiteID = "SiteID";
    private static final String KEY_SiteName = "SiteName";
    private static final String KEY_IsAccess = "IsAccess";
    private static final String KEY_Ischild = "Ischild";
    private static final String KEY_ParentID = "ParentID";
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes the alert reads use: 0 is id, then timestamp
        // 1, pdid 2, vehicle 3, alert 4, alerttype 5 and alertseen 6, so reordering columns shifts
        // every value read by position.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_TIMESTAMP + " TEXT,"
                + KEY_PDID + " TEXT,"
                + KEY_VEHICLE + " TEXT,"
                + KEY_ALERT + " TEXT,"
                + KEY_ALERTTYPE + " TEXT,"
                + KEY_ALERTSEEN + " TEXT"
                + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_TRACKER_SETTINGS_DETAILS + "(" + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + TRACKER_SETTINGS + " TEXT"
                + ")");
        // Unlike the two statements above, this one has no IF NOT EXISTS, so it may only run while
        // vehiclepdids is absent; onUpgrade ensures that by dropping the table first.
        db.execSQL("CREATE TABLE " + TABLE_VEHICLE_PDIDS + "(" + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_VEHICLE_PDID + " TEXT NOT NULL UNIQUE"
                + ")");
        // Column order sets the indexes getEnableStatus reads, 1 to 8 from SubFeatureID to
        // ParentID; C_ID and Ischild are integers, while IsAccess is text compared with '1'.
        db.execSQL("CREATE TABLE " + TABLE_SITEADMINDETAILS + "(" + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_SubFeatureID + " TEXT,"
                + KEY_SubFeatureName + " TEXT,"
                + KEY_C_ID + " INTEGER,"
                + KEY_SiteID + " TEXT,"
                + KEY_SiteName + " TEXT,"
                + KEY_IsAccess + " TEXT,"
                + KEY_Ischild + " INTEGER,"
                + KEY_ParentID + " TEXT"
                + ")");
    }

    /**
     * Only the two tables created without IF NOT EXISTS are dropped. alertdetails and
     * TRACKER_SETTINGS_DETAILS keep their rows across a version change, and onCreate skips them
     * because they already exist.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VEHICLE_PDIDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SITEADMINDETAILS);
        // create new tables
        onCreate(db);
    }


    /**
     * Returns 0 without writing when a duplicate exists. Otherwise it returns the new row id, -1
     * if SQLite rejects the insert, or 0 if an exception is caught. The duplicate check always
     * reads alertdetails, while the row goes into whichever table mTableName names.
     */
    public static long insertAlert(Context mContext, String mTableName, AlertsCounts mAlertsCounts) {
        if (!checkIsAlertExistsOrNot(mContext, mAlertsCounts.getTimeStamp(), mAlertsCounts.getPdid(),
                mAlertsCounts.getAlertType(), mAlertsCounts.getAlert())) {
            // checkIsAlertExistsOrNot closed the shared database in its finally block, so this
            // call opens it again.
            SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getReadableDatabase();
            long insertedRow_Id = 0;
            try {
                String tableName = mTableName;
                ContentValues cValues = new ContentValues();
                cValues.put(KEY_TIMESTAMP, mAlertsCounts.getTimeStamp());
                cValues.put(KEY_PDID, mAlertsCounts.getPdid());
                cValues.put(KEY_VEHICLE, mAlertsCounts.getVehicle());
                cValues.put(KEY_ALERT, mAlertsCounts.getAlert());
                cValues.put(KEY_ALERTTYPE, mAlertsCounts.getAlertType());
                cValues.put(KEY_ALERTSEEN, mAlertsCounts.getAlertSeen());
                insertedRow_Id = db.insert(tableName, null, cValues);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dbClose(db);
            }
            return insertedRow_Id;
        } else {
            return 0;
        }
    }

    /**
     * True only when an alertdetails row matches all four values exactly; a caught exception
     * leaves it false, which makes insertAlert go ahead and insert.
     */
    public static boolean checkIsAlertExistsOrNot(Context mContext, String mTimeStamp, String mPDID, String mAlertType,
                                                   String mAlert) {
        boolean isExists = false;
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        Cursor cursor = null;
        try {
            // values are bound as arguments so quotes in alert texts cannot break the query
            String selectQuery = " SELECT * FROM " + TABLE_NAME +
                    " WHERE " + KEY_PDID + " = ?" +
                    " AND  " + KEY_TIMESTAMP + " =  ?" +
                    " AND " + KEY_ALERTTYPE + " =  ?" +
                    " AND " + KEY_ALERT + " =  ? ";
            // String.valueOf turns a null argument into the text null, so a null field matches
            // only rows that store that literal text and never rows whose column is SQL NULL.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mPDID), String.valueOf(mTimeStamp),
                    String.valueOf(mAlertType), String.valueOf(mAlert)});
            if (cursor != null && (cursor.getCount() > 0)) {
                isExists = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            dbClose(db);
        }
        return isExists;
    }

    /**
     * Builds one AlertsCounts per unseen row, reading columns by position; returns an empty list
     * when nothing matches or a query error is caught.
     */
    public static List<AlertsCounts> getUnSeenAlerts(Context mContext) {
        List<AlertsCounts> vehicleAlertsList = new ArrayList<>();
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        Cursor c = null;
        try {
            // alertseen has TEXT affinity, so SQLite compares it with the literal 0 as the text
            // '0': a row holding '0' matches, while one holding '1' or NULL does not.
            String selectQuery = " SELECT * FROM " + TABLE_NAME + " WHERE " + KEY_ALERTSEEN + " = 0 ";
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {

                    AlertsCounts vehicle_row = new AlertsCounts();
                    vehicle_row.setTimeStamp(c.getString(1));
                    vehicle_row.setPdid(c.getString(2));
                    vehicle_row.setVehicle(c.getString(3));
                    vehicle_row.setAlert(c.getString(4));
                    vehicle_row.setAlertType(c.getString(5));
                    vehicle_row.setAlertSeen(c.getString(6));
                    // adding to VehicleAlerts list
                    vehicleAlertsList.add(vehicle_row);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
            dbClose(db);
        }
        return vehicleAlertsList;
    }

    /**
     * Returns at most 100 alerts, highest id first; with 250 rows that is ids 250 down to 151.
     * Returns an empty list on a caught error.
     */
    public static List<AlertsCounts> getAllAlerts(Context mContext) {
        List<AlertsCounts> vehicleAlertsList = new ArrayList<>();
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        Cursor c = null;
        try {
            // latest 100 alerts
            String selectQuery = " SELECT * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC Limit 100 ";

            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    AlertsCounts vehicle_row = new AlertsCounts();
                    vehicle_row.setTimeStamp(c.getString(1));
                    vehicle_row.setPdid(c.getString(2));
                    vehicle_row.setVehicle(c.getString(3));
                    vehicle_row.setAlert(c.getString(4));
                    vehicle_row.setAlertType(c.getString(5));
                    vehicle_row.setAlertSeen(c.getString(6));
                    vehicleAlertsList.add(vehicle_row);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
            dbClose(db);
        }
        return vehicleAlertsList;
    }

    /**
     * Clears all four tables and then deletes the database file itself. The returned count comes
     * from the last delete only, the number of site-admin rows removed, not a total across tables.
     */
    public static long deleteTables(Context mContext) {
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        long isDeletedRow = 0;
        try {
            isDeletedRow = db.delete(TABLE_NAME, null, null);
            isDeletedRow = db.delete(TABLE_VEHICLE_PDIDS, null, null);
            isDeletedRow = db.delete(TABLE_TRACKER_SETTINGS_DETAILS, null, null);
            isDeletedRow = db.delete(TABLE_SITEADMINDETAILS, null, null);
            // The file is deleted while this helper's connection is still open; dbClose in the
            // finally block then closes that connection.
            mContext.deleteDatabase(DATABASE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbClose(db);
        }
        return isDeletedRow;
    }
    /**
     * Empties only the site-admin table and returns the number of rows removed, or 0 if an
     * exception is caught.
     */
    public static long deleteSiteAdminTables(Context mContext) {
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        long isDeletedRow = 0;
        try {
            isDeletedRow = db.delete(TABLE_SITEADMINDETAILS, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbClose(db);
        }
        return isDeletedRow;
    }
    /**
     * Marks every unseen alert as seen in one UPDATE and returns true once it completes. There is
     * no try block here, so an SQL error propagates to the caller.
     */
    public static boolean updateAlertTables(Context mContext) {
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getReadableDatabase();
        db.execSQL(" UPDATE " + TABLE_NAME + " SET alertseen = '1' WHERE alertseen = 0");
        dbClose(db);
        return true;
    }

    /**
     * Returns a list holding at most the single row with the highest id, or an empty list when the
     * table is empty or an error is caught.
     */
    public static List<AlertsCounts> getLastInsertedAlert(Context mContext) {
        List<AlertsCounts> vehicleAlertsList = new ArrayList<>();
        SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
        Cursor c = null;
        try {
            String selectQuery = " SELECT * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC Limit 1 ";
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    AlertsCounts vehicle_row = new AlertsCounts();
                    vehicle_row.setTimeStamp(c.getString(1));
                    vehicle_row.setPdid(c.getString(2));
                    vehicle_row.setVehicle(c.getString(3));
                    vehicle_row.setAlert(c.getString(4));
                    vehicle_row.setAlertType(c.getString(5));
                    vehicle_row.setAlertSeen(c.getString(6));
                    vehicleAlertsList.add(vehicle_row);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
            dbClose(db);
        }
        return vehicleAlertsList;
    }

    /**
     * Inserts one site-admin row with no duplicate check, so repeated calls store repeated rows.
     * Returns the new row id, -1 if SQLite rejects it, or 0 on a caught exception.
     */
    public static long insertSiteAdminModuleAlert(Context mContext,SiteAdminModuleDetails siteAdminModuleDetails) {


            SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getReadableDatabase();
            long insertedRow_Id = 0;
            try {
                String tableName = TABLE_SITEADMINDETAILS;
                ContentValues values = new ContentValues();
                 values.put(KEY_SubFeatureID,siteAdminModuleDetails.getSubFeatureID());
                values.put(KEY_SubFeatureName,siteAdminModuleDetails.getSubFeatureName());
                values.put(KEY_C_ID,siteAdminModuleDetails.getC_ID());
                values.put(KEY_SiteID,siteAdminModuleDetails.getSiteID());
                values.put(KEY_SiteName,siteAdminModuleDetails.getSiteName());
                values.put(KEY_IsAccess,siteAdminModuleDetails.getIsAccess());
                values.put(KEY_Ischild,siteAdminModuleDetails.getIschild());
                values.put(KEY_ParentID,siteAdminModuleDetails.getParentID());

                insertedRow_Id = db.insert(tableName, null, values);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dbClose(db);
            }
            return insertedRow_Id;

    }
    /**
     * True when at least one site-admin row has IsAccess '1' and the given SubFeatureID; false
     * when none match or any exception is caught. Each matching row is built into an object, but
     * only the list size decides the result.
     */
    public static boolean getEnableStatus(Context mContext,String SubFeatureID) {


        boolean isExist=false;

        try {
            List<SiteAdminModuleDetails> siteAdminModuleDetailsList = new ArrayList<>();
            // The outer try also catches failures from opening the database, which happen before
            // the inner try and finally are entered.
            SQLiteDatabase db = DatabaseHelper.getInstance(mContext).getWritableDatabase();
            Cursor c = null;
            try {
                // IsAccess must equal the text '1', so a stored value such as 'true' does not
                // grant access.
                String selectQuery = " SELECT * FROM " + TABLE_SITEADMINDETAILS + " WHERE "+KEY_IsAccess+"='1' AND " +KEY_SubFeatureID+"=?";
                // A null SubFeatureID becomes the text null, so it only matches rows that store
                // that literal text.
                c = db.rawQuery(selectQuery, new String[]{String.valueOf(SubFeatureID)});
                if (c.moveToFirst()) {
                    do {
                        SiteAdminModuleDetails siteAdminModuleDetails = new SiteAdminModuleDetails();
                       siteAdminModuleDetails.setSubFeatureID(c.getString(1));
                       siteAdminModuleDetails.setSubFeatureName(c.getString(2));
                        siteAdminModuleDetails.setC_ID(c.getInt(3));
                       siteAdminModuleDetails.setSiteID(c.getString(4));
                       siteAdminModuleDetails.setSiteName(c.getString(5));
                       siteAdminModuleDetails.setIsAccess(c.getString(6));
                       siteAdminModuleDetails.setIschild(c.getInt(7));
                       siteAdminModuleDetails.setParentID(c.getString(8));
                        siteAdminModuleDetailsList.add(siteAdminModuleDetails);
                    } while (c.moveToNext());
                }
                if (siteAdminModuleDetailsList.size()>0) {
                    isExist = true;

                } else {

                    isExist = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null) c.close();
                dbClose(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExist;
    }

    /**
     * Null-safe close that prints and swallows any exception, so cleanup in the finally blocks
     * never throws to the caller.
     */
    public static void dbClose(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
