/*
 * Sets up one process-wide MQTT client for the driver app and routes incoming messages to a single
 * registered listener. makeConnectionHolder reads and decrypts the stored credentials, builds the
 * client through CargoDriverPahoMqttClient and installs a message callback. subscribe starts a
 * background thread that waits for that client to connect before subscribing. All state lives in
 * static fields, so every caller shares the client, context, listener and setup flag. Messages
 * lacking the Location, VehicleSpeed and EngineRPM keys go through insertDataIntoSQlite. Messages
 * with a Data object and one of those three subscription types are forwarded unchanged to the
 * listener.
 */
package com.galsavik.cargodriver.mqtt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.gson.JsonIOException;
import com.galsavik.cargodriver.interfaces.OnMessageReceived;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;

import io.paperdb.Paper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CargoDriverMQTTConnectionManager {

    public static Context mContext;
    public static String userID = "";
    public static String password = "";
    public static MqttAndroidClient mqtt;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor sharedPreferencesEditor;
    public static Thread connThread;
    public static OnMessageReceived onMessageReceived;
    public static String alertSubType = "";
    public static CargoDriverPahoMqttClient pqat;
    /**
     * Set true at the end of the first setup that gets past building the client, after which
     * makeConnectionHolder does nothing, so one client is kept per process. A failed client build
     * returns before this line is reached, leaving the flag false so a later call tries again.
     */
    public static boolean isMQttConnectionTest=false;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void makeConnectionHolder(Context context, String alertSubType) {
        if(!isMQttConnectionTest) {
            mContext = context;
            CargoDriverMQTTConnectionManager.alertSubType = alertSubType;
            // Paper must be initialised before the Paper.book() reads just below.
            Paper.init(mContext);
            sharedPreferences = mContext.getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            userID = Paper.book().read("mun");
            password = Paper.book().read("mpc");
            CryptoUtil cryptoUtil = new CryptoUtil();
            // userID is decrypted before password. If either call throws, the exception is only
            // printed, and that value and any not yet decrypted keep their stored, still-encrypted
            // form.
            try {
                userID = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, userID);
                password = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, password);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // With a stored username "drv1" the ID is "drv1_" followed by a random UUID, and with
            // none it is "lsp_" plus a UUID, so every setup connects under a new client ID.
            String clientID = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "lsp") + "_" + UUID.randomUUID().toString();
            pqat = new CargoDriverPahoMqttClient();
            try {
                // getMqttClient only starts the connect and returns at once, so the client
                // assigned here may not be connected yet.
                mqtt = pqat.getMqttClient(mContext.getApplicationContext(), CargoDriverMQTTConnectionCredentials.MqttBroker.BROKER_URL, clientID, userID, password, CargoDriverMQTTConnectionManager.alertSubType);
            } catch (Exception e) {
                CustomToast.showShortToastMessage(mContext.getApplicationContext(), "Please try again");
                return;
            }
            mqtt.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable throwable) {

                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    try {
                        JSONObject jsonObject = new JSONObject(message.toString());
                        // Only messages carrying none of the three telemetry keys are treated as
                        // alerts and parsed by insertDataIntoSQlite.
                        if (!jsonObject.has("Location") && !jsonObject.has("VehicleSpeed") && !jsonObject.has("EngineRPM")) {
                            insertDataIntoSQlite(message.toString());
                        }
                        try {
                            // getJSONObject throws JSONException when "Data" is absent. The catch
                            // below swallows it, so such a message reaches the listener only
                            // through insertDataIntoSQlite.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
                            if (jsonObject1 != null) {
                                // A missing "SubscriptionType" also throws and is caught below.
                                // Values other than the three cases fall through the switch and
                                // are not forwarded.
                                String subscriptionType = jsonObject.getString("SubscriptionType");
                                switch (subscriptionType) {
                                    case "Location":
                                        try {
                                            if (onMessageReceived != null) {
                                                onMessageReceived.onMessage(jsonObject);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "VehicleSpeed":
                                        try {
                                            if (onMessageReceived != null) {
                                                onMessageReceived.onMessage(jsonObject);
                                            }
                                        } catch (Exception e) {
                                        }
                                        break;
                                    case "EngineRPM":
                                        try {
                                            if (onMessageReceived != null) {
                                                onMessageReceived.onMessage(jsonObject);
                                            }
                                        } catch (Exception e) {
                                        }
                                        break;
                                }
                            } else {
                                try {
                                    if (onMessageReceived != null) {
                                        onMessageReceived.onMessage(jsonObject);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                }
            });
        }
        isMQttConnectionTest=true;
    }

    public static void subscribe(final String topic) {
        // The thread blocks neither the caller nor the connect callback that calls subscribe.
        connThread = new Thread(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void run() {
                // Keeps polling until the client is connected, then subscribes once
                while (true) {
                    try {
                        // mqtt is assigned only after getMqttClient returns, so the loop may see
                        // it null and has to keep polling.
                        if (mqtt != null) {
                            if (mqtt.isConnected()) {
                                // Subscribes with QoS 1. An MqttException from this call is caught
                                // below and the loop retries. The loop ends only after a call that
                                // does not throw.
                                pqat.subscribe(mqtt, topic, 1);
                                break;
                            }
                        } else {
                            // Runs setup with the subtype "lsp" when no client exists. Once the
                            // setup flag is true this call returns without changes.
                            CargoDriverMQTTConnectionManager.makeConnectionHolder(mContext, "lsp");
                        }
                    } catch (MqttException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        connThread.setName("conn");
        connThread.start();
    }

    /**
     * Only one listener is held, so registering a new one replaces the previous one. Passing null
     * stops all forwarding.
     */
    public static void setOnMessageReceived(OnMessageReceived onMessageReceived) {
        CargoDriverMQTTConnectionManager.onMessageReceived = onMessageReceived;
    }

    /**
     * Parses an alert message carrying "PDID" and builds one AlertsCounts per entry of its
     * "Alerts" array. It then hands the whole message to the listener. Messages without "PDID" are
     * ignored.
     */
    public static void insertDataIntoSQlite(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("PDID")) {
                String mParentId = jsonObject.getString("PDID");
                // Throws JSONException when "Alerts" is missing, and the method then ends in the
                // catch at the bottom without notifying the listener.
                JSONArray aartJsonArray = jsonObject.getJSONArray("Alerts");

                String alertName = "";
                String date = "";
                String alertType = "";

                JSONArray mNameMappingsArray = null;
                List<AlertsCounts> cmdsList = new ArrayList<>();


                // Each element of "Alerts" gives one AlertsCounts. An empty array gives none.
                for (int a = 0; a < aartJsonArray.length(); a++) {
                    JSONObject aalertsObject = (JSONObject) aartJsonArray.get(a);
                    JSONObject nameMappingObject = aalertsObject.getJSONObject("NameMapping");
                    mNameMappingsArray = nameMappingObject.getJSONArray("Vehicle");
                    alertName = aalertsObject.getString("Name");
                    date = aalertsObject.getString("Timestamp");
                    alertType = aalertsObject.getString("AlertType");

                    String assetName = "";
                    for (int k = 0; k < mNameMappingsArray.length(); k++) {
                        // assetName comes from the last vehicle mapping. An empty "Vehicle"
                        // array leaves it "".
                        JSONObject vihecleObj = mNameMappingsArray.getJSONObject(k);
                        assetName = vihecleObj.getString("name");
                    }
                    // Every alert built here starts as unread, "0".
                    String isRead = "0";
                    // The raw "Timestamp" string is passed to Helper for conversion before it is
                    // stored in the record.
                    String convertedDate = Helper.convertBellMillisToDate(date);
                    AlertsCounts alertsCounts = new AlertsCounts(convertedDate, mParentId, alertName, assetName, alertType, isRead);
                    cmdsList.add(alertsCounts);
                }
                // The listener is called once per message, not once per alert, and receives the
                // whole parsed object.
                if (onMessageReceived != null) {
                    onMessageReceived.onMessage(jsonObject);
                }
            }
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
