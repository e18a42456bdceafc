/*
 * Receives MQTT messages and turns the alert carried by a payload into a stored AlertsCounts
 * record. A payload is kept only when its PDID equals the one saved in shared preferences. It is
 * also dropped when it repeats the most recently stored alert, and when its type is switched off
 * in the alert defaults saved with Paper. Control runs from onMessageArrived, which decodes and
 * validates, to insertDataIntoSQlite, which filters and de-duplicates, then to alertsChecking,
 * which applies the per-type switch, and finally to alertsDataInsert, which writes the row. Every
 * other callback is empty. The one piece of shared state is the public list field, which each
 * check reloads.
 */
package com.galsavik.cargodriver.mqtt;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonIOException;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;

import io.paperdb.Paper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MQTTReceiver extends MQTTServiceReceiver {

    /**
     * Not a cache: alertsChecking overwrites it on every call with whatever Paper reads, so
     * between calls it holds only the last list read and may be null.
     */
    public List<DefaultAlertsData> defaultAlertsDataList=new ArrayList<>();

    /**
     * Connection changes are not acted on here; nothing in this class reconnects, retries or
     * tracks connection state.
     */
    @Override
    public void onConnectionStatus(Context context, boolean connected) {

    }

    /**
     * A null or zero-length payload is dropped without any log. Any other payload must decode and
     * parse as a JSON object before it reaches insertDataIntoSQlite.
     */
    @Override
    public void onMessageArrived(Context context, String subscribedTopic, byte[] message) {
        try {
            if (message != null && message.length > 0) {
                // The charset-name overload of the String constructor declares the checked
                // UnsupportedEncodingException, which is why the catch below names it.
                String messageData = new String(message, "UTF-8");
                // validates that the payload is a JSON object
                JSONObject liveData = new JSONObject(messageData);
                // insert data into database
                insertDataIntoSQlite(messageData, context.getApplicationContext());

            }
        } catch (UnsupportedEncodingException | JSONException e) {
            // A payload that fails to decode or parse is only logged. It is not stored or retried,
            // and the badge is not refreshed.
            e.printStackTrace();
        }
    }


    @Override
    public void onPublishSuccessful(Context context, String publisedTopic, String message) {

    }

    @Override
    public void onSubscriptionSuccessful(Context context, String subscribedTopic, String message) {

    }

    @Override
    public void onSubscriptionError(Context context, String subscribedTopic, String message, Exception exception) {

    }

    @Override
    public void onException(Context context, String exception, Exception eMessage) {

    }

    @Override
    public void onConnectionSuccessful(Context context, String connectionStatus) {

    }

    /**
     * Public and self-contained: it parses the string again, so it can be called with raw JSON
     * text without going through onMessageArrived. It returns without effect when PDID is absent
     * or differs from the saved one, when the payload has no alerts, or when the alert type is
     * Idle. Otherwise it builds one AlertsCounts and hands it to alertsChecking unless it repeats
     * the last stored alert.
     */
    public void insertDataIntoSQlite(String data, Context context){
        try {
            JSONObject mqttObject = new JSONObject(data);

            // A payload without a PDID key is ignored entirely, with no log and no badge refresh.
            if (mqttObject.has("PDID")) {
                String mainPDID = mqttObject.getString("PDID");
                SharedPreferences sharedPreferences = context.getApplicationContext().
                        getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
                // The default applies when no PDID has been saved. The comparison below is exact
                // and case-sensitive, unlike the later type and duplicate checks.
                String pdid = sharedPreferences.getString(
                        "CARGO_DRIVER_PDID", "");

                if (pdid.equals(mainPDID)) {


                    // getString and getJSONArray throw JSONException when the key is missing. That
                    // exception is caught at the end of the method, so a payload without
                    // serverTimeStamp or Alerts stores nothing.
                    String serverTimeStamp = mqttObject.getString("serverTimeStamp");

                    String language="";
                    String alertname = "";
                    String    alertmsg= "";
                    JSONArray jsonArray = mqttObject.getJSONArray("Alerts");
                    JSONArray vehiclejsonArray=null;

                    // Each pass overwrites the name, type and vehicle array, so only the last
                    // element of Alerts survives. For example, with Alerts [A, B], B's Name,
                    // AlertType and vehicles are used and A is never stored. A missing
                    // NameMapping, Vehicle, Name or AlertType in any element aborts the whole
                    // payload through JSONException.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject alertObject = (JSONObject) jsonArray.get(i);

                        JSONObject nameMapping = alertObject.getJSONObject("NameMapping");
                        vehiclejsonArray = nameMapping.getJSONArray("Vehicle");
                        alertname = alertObject.getString("Name");
                        alertmsg = alertObject.getString("AlertType");
                    }

                    // The array stays null only when Alerts is empty. In that case the method
                    // returns before anything is stored and before the badge is refreshed.
                    if (vehiclejsonArray == null) {
                        return;
                    }
                    String vehicleName = "";
                    // Only the last vehicle's name is kept. An empty Vehicle array leaves
                    // vehicleName at its initial value.
                    for (int i = 0; i < vehiclejsonArray.length(); i++) {
                        JSONObject vehicle = vehiclejsonArray.getJSONObject(i);
                        vehicleName = vehicle.getString("name");
                    }

                    // Priority is always "0", the category always mirrors the alert type, and
                    // language keeps its initial value. None of them come from the payload.
                    String priority_c = "0";
                    String category_c = "";

                    category_c = alertmsg;
                    // Idle alerts, matched in any case, are neither stored nor counted toward the
                    // badge refresh.
                    if (!alertmsg.equalsIgnoreCase("Idle")){
                        AlertsCounts alert = new AlertsCounts(serverTimeStamp, pdid, alertname, vehicleName, alertmsg, priority_c, category_c, language);
                        // The first element of the returned list is treated as the most recently
                        // stored alert. With an empty table the alert goes straight to the type
                        // check.
                        List<AlertsCounts> lastInsertedAlertList = DatabaseHelper.getLastInsertedAlert(context);
                        if(lastInsertedAlertList.size()>0) {
                            AlertsCounts lastInsertedAlert = lastInsertedAlertList.get(0);
                            String notiPDID = alert.getPdid();
                            String notiToken = alert.getTimeStamp();
                            String notiAlertype = alert.getAlertType();
                            String localPDID = lastInsertedAlert.getPdid();
                            String localToke = lastInsertedAlert.getTimeStamp();
                            String localAlertType = lastInsertedAlert.getAlertType();
                            // An alert counts as a duplicate only when PDID, server timestamp and
                            // alert type all match, ignoring case. For example, a redelivered
                            // message with the same serverTimeStamp and type is skipped. The same
                            // type with a new timestamp is stored.
                            if(!notiPDID.equalsIgnoreCase(localPDID)||!notiToken.equalsIgnoreCase(localToke)
                                    ||!notiAlertype.equalsIgnoreCase(localAlertType)){
                                alertsChecking(context.getApplicationContext(),alert);
                            }
                        }else{
                            alertsChecking(context.getApplicationContext(),alert);
                        }


                        // Runs for every non-Idle alert that reaches this point, whether or not a
                        // row was written. This includes duplicates and alerts whose type is
                        // switched off.
                        CargoDriverMainActivity.setupBadge();

                    }

                }
            }
        }catch (JsonIOException | JSONException e){
            // JsonIOException is Gson's unchecked exception, caught here alongside org.json's
            // JSONException. Either way the payload is logged and dropped.
            e.printStackTrace();
        }
    }


    /**
     * Stores the alert at most once per call. With no saved defaults it always stores. Otherwise
     * it walks the saved list and stores on the first entry whose GspIotname is the alert's own
     * type and one of the names below (any case) and whose Paramvalue is "1", so an alert whose
     * type is switched off, or has no entry, is not stored.
     */
    public final void alertsChecking(Context context, AlertsCounts alert) {

        // Paper must be initialised before Paper.book() is used. Running init on every call keeps
        // this method usable from any entry point.
        Paper.init(context);
        // Paper returns null when the key has never been written. That null sends control to the
        // else branch, which stores the alert unconditionally.
        defaultAlertsDataList =    Paper.book().read("DEFAULT_ALERTS");
        if (defaultAlertsDataList!=null&&defaultAlertsDataList.size()>0) {
            for (int i = 0; i < defaultAlertsDataList.size(); i++) {
               // Reset for each entry, so a disabled entry of the matching type lets the loop go
               // on to a later entry of the same type. For example, entries OVERSPEEDING "0" then
               // OVERSPEEDING "1" still store once, at the second entry.
               boolean found = false;
               // Only the entry of the alert's own type decides whether it is stored.
               if (!alert.getAlertType().equalsIgnoreCase(defaultAlertsDataList.get(i).getGspIotname())) {
                   continue;
               }
                // continuous

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("CONTINUOUS_DRIVING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                    found = true;
                    alertsDataInsert(context, alert);

                }
                // accident

                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                    found = true;
                    alertsDataInsert(context, alert);

                }
                // harsh

                else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("HARSH_BRAKING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                    found = true;
                    alertsDataInsert(context, alert);

                }
                // dongle removal

                else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                    found = true;
                    alertsDataInsert(context, alert);

                }
                // lowbattery
                else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LOW_BATTERY") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                    found = true;
                    alertsDataInsert(context, alert);

                }
                // A type that passes the filter but appears in none of these conditions, such as
                // an entry named "FOO" for an alert typed "FOO", never sets found. Such an alert
                // is not stored even when its Paramvalue is "1".
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SHARP_TURN") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("OVERSPEEDING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("COLLISION_WARNING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("IGNITION_ALERT") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GeoFenceBreach") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TowAlert") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DTC") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_STOPPAGE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SUDDEN_STOPPAGE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NIGHT_DRIVING") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_DEVIATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_VIOLATION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("STA_BREACH") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SSUD") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DETENTION") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNTRACKED") && defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {

                    found = true;
                    alertsDataInsert(context, alert);
                }

                // Ending the loop here means only the first enabled entry of the alert's type
                // causes a write. The entry names are distinct, so one entry matches at most one
                // condition and gives one write.
                if(found){

                    break;

                }
            }


        }else {

            // An empty saved list is treated the same as no saved list: every alert that reached
            // this method is stored.
            alertsDataInsert(context, alert);
        }


    }

    /**
     * The result of insertAlert is passed straight back for the "alertdetails" table, and
     * alertsChecking discards it. The application context is used for the database call whatever
     * context the caller passes.
     */
    public final long alertsDataInsert(Context context,  AlertsCounts alert){
        return DatabaseHelper.insertAlert(context.getApplicationContext(), "alertdetails", alert);


    }

}
