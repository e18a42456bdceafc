/*
 * Receives messages on subscribed topics and sends each down one of two paths, chosen by whether
 * its JSON carries a "Data" key. Live readings of type Location, EngineRPM or VehicleSpeed are
 * handed whole to one static listener shared by every instance. Other messages are treated as
 * alerts and pass through insertDataIntoSQlite, then alertsChecking, then alertsDataInsert, and
 * each stage can drop the alert before a row is written. The two filters read their lists from
 * Paper storage on every message, so saved PDIDs and alert settings apply from the next message
 * on. The same static listener is later cast to the main activity to refresh its badge.
 */
package com.galsavik.fleetowner.mqtt;

import android.content.Context;

import com.google.gson.JsonIOException;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.OnMessageReceived;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;

import io.paperdb.Paper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only onMessageArrived does work; the connection, subscription, publish and exception callbacks
 * below are all left empty, so those events trigger nothing in this class.
 */
public class MQTTReceiver extends MQTTServiceReceiver {

    /**
     * Static, so one listener serves every receiver instance; it stays null until set, and while
     * it is null, live readings are dropped and the badge refresh in insertDataIntoSQlite fails
     * and is printed.
     */
    public static OnMessageReceived onMessageReceived;
    /**
     * Replaces any listener set before, for all instances at once; passing null unregisters it.
     */
    public static void setOnMessageReceived1(OnMessageReceived onMessageReceived1){
        onMessageReceived=onMessageReceived1;
    }
    /**
     * Overwritten with whatever Paper returns on each alertsChecking call, so after the first
     * alert it holds the settings last read, possibly null, rather than this empty list.
     */
    public List<DefaultAlertsData> defaultAlertsDataList = new ArrayList();

    /**
     * Forwards live readings to the listener or hands alert messages to insertDataIntoSQlite;
     * every failure is printed and swallowed, so the caller never learns that a message was
     * dropped.
     */
    @Override
    public void onMessageArrived(Context context, String subscribedTopic, byte[] data) {
        try {
            // A null or zero-length payload is ignored without decoding or parsing.
            if (data != null && data.length > 0) {
                // Decodes the bytes as UTF-8; the checked encoding exception this constructor
                // declares is caught by the outer handler.
                String decodedMessage = new String(data, "UTF-8");
                // The payload must be a single JSON object; an array or malformed text throws
                // JSONException, caught below, and the message is dropped.
                JSONObject jsonObject = new JSONObject(decodedMessage);
                // Catches any exception raised while routing, including unchecked ones thrown by
                // the listener's onMessage or by the alert path, so none leaves this callback.
                try {

                    // Only the presence of the "Data" key picks the branch; its value is never
                    // read here, since the whole object is forwarded.
                    if (jsonObject.has("Data")) {
                        // A missing SubscriptionType makes getString throw JSONException, which
                        // the inner catch prints, and the reading is dropped; an empty value is
                        // dropped as well.
                        if (jsonObject.getString("SubscriptionType") != null && !jsonObject.getString("SubscriptionType").isEmpty()) {
                            // Matching ignores case, so "location" or "LOCATION" passes. Each of
                            // the three types forwards the same object to the same listener, which
                            // must read SubscriptionType itself to tell them apart; any other type
                            // falls through and is silently discarded.
                            if (jsonObject.getString("SubscriptionType").equalsIgnoreCase("Location")) {
                                // With no listener registered the reading is discarded, not queued
                                // for later.
                                if (onMessageReceived != null) {
                                    onMessageReceived.onMessage(jsonObject);
                                }
                            } else
                                if (jsonObject.getString("SubscriptionType").equalsIgnoreCase("EngineRPM")) {
                                    // Same forwarding as for Location; only the type string
                                    // differs.
                                    if (onMessageReceived != null) {
                                        onMessageReceived.onMessage(jsonObject);
                                    }
                                } else
                                    if (jsonObject.getString("SubscriptionType").equalsIgnoreCase("VehicleSpeed")) {
                                        // Last accepted type; a Data message of any other type
                                        // ends here with no effect.
                                        if (onMessageReceived != null) {
                                            onMessageReceived.onMessage(jsonObject);
                                        }
                                    }
                        }
                    } else {
                        // A message without "Data" is taken as an alert; the raw string is parsed
                        // again inside, and the application context passed here is what the later
                        // stages receive.
                        insertDataIntoSQlite(decodedMessage, context.getApplicationContext());
                    }
                } catch (Exception e) {
                    // Printed only; the message is lost and no error reaches the base receiver.
                    e.printStackTrace();
                }
            }
        } catch (UnsupportedEncodingException | JSONException e) {
            // Reached only for a payload that cannot be decoded or is not a JSON object.
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuccessful(Context context, String serverUr) {
    }

    @Override
    public void onConnectionStatus(Context context, boolean status) {
    }

    @Override
    public void onSubscriptionError(Context context, String subscribedTopic, String status, Exception exception) {
    }

    @Override
    public void onSubscriptionSuccessful(Context context, String subscribedTopic, String status) {
    }

    @Override
    public void onPublishSuccessful(Context context, String subscribedTopic, String status) {
    }

    @Override
    public void onException(Context context, String subscribedTopic, Exception exception) {
    }

    /**
     * Stores an alert only if its PDID is in the list saved under "pdids", its type is not "Idle",
     * it differs from the last stored alert, and the setting of its type is enabled. A JSON
     * error stops the whole method before the badge refresh.
     */
    public void insertDataIntoSQlite(String mqttMessage, Context context) {
        // Only JSONException and Gson's JsonIOException are caught here; any other exception, such
        // as a ClassCastException from a non-object alert entry, propagates to the inner catch of
        // onMessageArrived and also skips the badge refresh.
        try {
            // Parses the decoded message again into a separate object; nothing from the caller's
            // parse is reused.
            JSONObject jsonmqtt = new JSONObject(mqttMessage);
            // Without PDID the message cannot be checked against the saved list, so it is dropped,
            // and this return also skips the badge refresh.
            if (!jsonmqtt.has("PDID")) {
                return;
            }
            String pdid = jsonmqtt.getString("PDID");
            // Paper has to be initialised with a context before Paper.book() is used; this runs
            // again on every message.
            Paper.init(context);
            // The list saved under "pdids" is read from storage on each message, so a later save
            // takes effect at once.
            List<String> pdidsList = Paper.book().read("pdids");
            // contains uses exact, case-sensitive equality, so "AB1" does not match a saved "ab1",
            // unlike the case-insensitive duplicate check further down.
            if (!pdidsList.contains(pdid)) {
                return;
            }
            // The server timestamp is kept as the raw string and compared as text in the duplicate
            // check; a missing key throws JSONException and ends the method.
            String timestamp = jsonmqtt.getString("serverTimeStamp");
            String name = "";
            String alertType = "";
            // Alerts must be present and be an array, or JSONException ends the method.
            JSONArray alertsJsonArray = jsonmqtt.getJSONArray("Alerts");
            JSONArray vehicleNameMappingJsonArray = null;
            // Each pass overwrites name, alertType and the Vehicle mapping, so only the last alert
            // survives; with Alerts holding HARSH_BRAKING then OVERSPEEDING, the row is built for
            // OVERSPEEDING alone.
            for (int i = 0; i < alertsJsonArray.length(); i++) {
                JSONObject alertsJsonObject = (JSONObject) alertsJsonArray.get(i);
                // Every alert entry needs NameMapping with a Vehicle array plus the Name and
                // AlertType keys; one missing key in any entry discards the whole message.
                JSONObject nameMappingJsonObject = alertsJsonObject.getJSONObject("NameMapping");
                vehicleNameMappingJsonArray = nameMappingJsonObject.getJSONArray("Vehicle");
                name = alertsJsonObject.getString("Name");
                alertType = alertsJsonObject.getString("AlertType");
            }
            String vehiclename = "";
            // Likewise keeps only the last entry's "name", so a mapping listing two vehicles
            // yields the second name.
            for (int i = 0; i < vehicleNameMappingJsonArray.length(); i++) {
                JSONObject vehicleNameMappingJsonObject = vehicleNameMappingJsonArray.getJSONObject(i);
                vehiclename = vehicleNameMappingJsonObject.getString("name");
            }
            // Idle alerts are dropped before any database read, whatever case the type is written
            // in.
            if (alertType.equalsIgnoreCase("Idle")) {
                return;
            }
            // The branch name is always the string "0" for rows built from these messages.
            String branchName = "0";
            // Builds the candidate row from the values gathered above; it is stored only if both
            // the duplicate check and alertsChecking let it through.
            AlertsCounts alertsCounts = new AlertsCounts(timestamp, pdid, name, vehiclename, alertType, branchName);
            // Only the first element of the returned list is compared, so a duplicate is detected
            // against one previous row, not against the whole table.
            List<AlertsCounts> lastInsertedAlertsCountsList = DatabaseHelper.getLastInsertedAlert(context);

            // With no earlier row returned, nothing is compared and the alert goes straight to
            // alertsChecking.
            if (lastInsertedAlertsCountsList.size() > 0) {
                AlertsCounts lastInsertedAlertsCounts = lastInsertedAlertsCountsList.get(0);

                String incomingPDID = alertsCounts.getPdid();
                String incomingtimeStamp = alertsCounts.getTimeStamp();
                String incomingAlertType = alertsCounts.getAlertType();

                String lastInsertedPDID = lastInsertedAlertsCounts.getPdid();
                String lastInsertedtimeStamp = lastInsertedAlertsCounts.getTimeStamp();
                String lastInsertedAlertType = lastInsertedAlertsCounts.getAlertType();


                // PDID, timestamp and type must all match, ignoring case; name and vehicle name
                // are not compared. For example, a stored "ab1", "100", "OVERSPEEDING" and an
                // incoming "AB1", "100", "overspeeding" count as the same alert, while a timestamp
                // of "101" would be checked and possibly stored.
                if (incomingPDID.equalsIgnoreCase(lastInsertedPDID) && incomingtimeStamp.equalsIgnoreCase(lastInsertedtimeStamp)
                        && incomingAlertType.equalsIgnoreCase(lastInsertedAlertType)
                        ) {
                    // same alert as the last stored one, skip it
                } else {
                    // A new alert still has to pass the type settings check before a row is
                    // written.
                    alertsChecking(context.getApplicationContext(), alertsCounts);
                }
            } else {
                alertsChecking(context.getApplicationContext(), alertsCounts);
            }

        } catch (JsonIOException | JSONException e) {
            // Malformed or incomplete alert JSON lands here and the alert is dropped.
            e.printStackTrace();
            return;
        }
        // The badge is refreshed for duplicates and filtered-out alerts too, on the home screen
        // that listens while it is resumed. It is skipped only when the JSON handling returned
        // early, and any failure here (no home screen listening) is printed and ignored.
        try {
            ((FleetOwnerMainActivity) onMessageReceived).setupBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the alert when the saved "DEFAULT_ALERTS" list has a setting for the alert's own
     * type, among the names below, whose paramvalue is "1", so an alert whose type is switched
     * off, or has no setting, is not stored.
     */
    public final void alertsChecking(Context context, AlertsCounts alertsCounts) {
        // Reads the settings from Paper on each call and overwrites the field, so a setting saved
        // elsewhere applies to the next alert.
        Paper.init(context);
        defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
        // A null or empty settings list stores nothing, so until settings are saved every alert is
        // dropped.
        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
            // Settings are scanned in saved order; a type may appear more than once, and the scan
            // goes on past a matching but disabled entry.
            for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                /**
                 * <p>Stores the alert once, for the first enabled alert setting</p>
                 * */
                boolean isAlertInserted = false;
                // Only the setting of the alert's own type decides whether it is stored.
                if (!alertsCounts.getAlertType().equalsIgnoreCase(defaultAlertsDataList.get(i).getGspIotname())) {
                    // Settings for other types are skipped; a setting whose name is null never
                    // equals the type, so it is skipped too.
                    continue;
                }

                // Each block below tests one fixed name together with paramvalue "1", both
                // compared ignoring case; since the setting's name already equals the alert type
                // and the names differ, at most one block can fire per setting. A type with no
                // block here, or a paramvalue such as "0" or null, stores nothing.
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("CONTINUOUS_DRIVING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    // Writes the row for this enabled type and sets the flag that ends the scan.
                    alertsDataInsert(context, alertsCounts);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("ACCIDENT_DETECTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("HARSH_BRAKING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DONGLE_REMOVAL") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("LOW_BATTERY") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DEVICE_LOW_BATTERY") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("RAPID_ACCELERATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("SHARP_TURN") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("OVERSPEEDING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("SEAT_BELT_COMPLIANCE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("COLLISION_WARNING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DRIVER_FATIGUE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DRIVER_DISTRACTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("IGNITION_ALERT") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("PANIC_BUTTON_PRESS") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("GeoFenceBreach") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    // Mixed-case names like this one still match settings written in any case, as
                    // every comparison ignores case.
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("TowAlert") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DTC") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("LONG_STOPPAGE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("SUDDEN_STOPPAGE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("NO_GO_ZONE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("NO_STOPPAGE_ZONE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("NIGHT_DRIVING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("ROUTE_DEVIATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("ROUTE_VIOLATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("STA_BREACH") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("SSUD") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("DETENTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    alertsDataInsert(context, alertsCounts);
                }

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname()
                        .equalsIgnoreCase("UNTRACKED") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue()
                        .equalsIgnoreCase("1")) {
                    isAlertInserted = true;
                    // Last known name; a setting whose type matches the alert but is absent from
                    // these blocks leaves the flag false and the scan continues.
                    alertsDataInsert(context, alertsCounts);
                }
                // Stopping at the first enabled setting of the type keeps it to one row per message.
                // Continuing would insert the same row again for each later enabled setting.
                if (isAlertInserted) {
                    // For example, with two settings named OVERSPEEDING whose paramvalue is "0"
                    // then "1", the first leaves the flag false and the second inserts and breaks.
                    break;
                }
            }
        }
    }

    /**
     * Writes the row into the "alertdetails" table through DatabaseHelper and returns whatever
     * insertAlert returns; the callers in this class ignore that value.
     */
    public final long alertsDataInsert(Context context, AlertsCounts alertsCounts) {
        return DatabaseHelper.insertAlert(context.getApplicationContext(), "alertdetails", alertsCounts);
    }
}
