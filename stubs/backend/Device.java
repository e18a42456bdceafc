// Stand-in for the vehicles' tracking devices: publishes alerts and telemetry to the broker in the topics and shapes the app's MQTT receivers parse.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * Messages go to "Prd/IN/clientsubscription/{admin user name}/alerts", the topic the fleet owner
 * and driver apps subscribe to. An alert carries "PDID", "serverTimeStamp" and "Alerts" (Name,
 * AlertType, Timestamp, NameMapping.Vehicle[].name); telemetry carries "SubscriptionType"
 * (Location, VehicleSpeed or EngineRPM), "PDID" and "Data".
 */
public class Device {
    public static final String TOPIC = "Prd/IN/clientsubscription/%1$s/alerts";

    private final Store store;
    private MqttClient client;

    public Device(Store store) {
        this.store = store;
    }

    public static String topic(String adminUserName) {
        return String.format(TOPIC, adminUserName);
    }

    /** Publishes one alert of the store's "alerts" list for its vehicle's device. */
    public void publishAlert(JsonObject alert) throws MqttException {
        JsonObject vehicle = store.find("vehicles", "vehicleid", alert.get("vehicleid").getAsString());
        JsonObject name = new JsonObject();
        name.addProperty("name", vehicle.get("regno").getAsString());
        JsonArray vehicles = new JsonArray();
        vehicles.add(name);
        JsonObject mapping = new JsonObject();
        mapping.add("Vehicle", vehicles);
        JsonObject entry = new JsonObject();
        entry.addProperty("Name", alert.get("Name").getAsString());
        entry.addProperty("AlertType", alert.get("AlertType").getAsString());
        entry.addProperty("Timestamp", alert.get("Timestamp").getAsString());
        entry.add("NameMapping", mapping);
        JsonArray alerts = new JsonArray();
        alerts.add(entry);
        JsonObject message = new JsonObject();
        message.addProperty("PDID", alert.get("pdid").getAsString());
        // The form the app's receiver stores and its home and bell screens parse.
        message.addProperty("serverTimeStamp", new java.text.SimpleDateFormat("dd-MMM-yy hh:mm:ss a").format(new java.util.Date()));
        message.add("Alerts", alerts);
        publish(vehicle, message);
    }

    /** Publishes the vehicle's position, speed and engine speed as three telemetry messages. */
    public void publishTelemetry(JsonObject vehicle) throws MqttException {
        double speed = vehicle.get("speed").getAsDouble();
        JsonObject location = new JsonObject();
        location.addProperty("Latitude", vehicle.get("latitude").getAsDouble());
        location.addProperty("Longitude", vehicle.get("longitude").getAsDouble());
        JsonObject speedData = new JsonObject();
        speedData.addProperty("Speed", speed);
        JsonObject rpm = new JsonObject();
        rpm.addProperty("RPM", speed > 0 ? 900 + speed * 30 : 0);
        publish(vehicle, telemetry(vehicle, "Location", location));
        publish(vehicle, telemetry(vehicle, "VehicleSpeed", speedData));
        publish(vehicle, telemetry(vehicle, "EngineRPM", rpm));
    }

    /** For the start command: moving vehicles creep along their ongoing trip every 10 s, and a seeded alert goes out each minute. */
    public void startPublishing() {
        Thread thread = new Thread(() -> {
            int tick = 0;
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    for (JsonElement e : store.list("vehicles")) {
                        JsonObject vehicle = e.getAsJsonObject();
                        move(vehicle);
                        publishTelemetry(vehicle);
                    }
                    JsonArray alerts = store.list("alerts");
                    if (tick % 6 == 0 && alerts.size() > 0) {
                        publishAlert(alerts.get((tick / 6) % alerts.size()).getAsJsonObject());
                    }
                    tick++;
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "backend-device");
        thread.setDaemon(true);
        thread.start();
    }

    private void move(JsonObject vehicle) {
        JsonObject trip = null;
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if ("Ongoing".equals(LoginArea.text(t, "status")) && vehicle.get("vehicleid").getAsString().equals(LoginArea.text(t, "vehicleid"))) {
                trip = t;
            }
        }
        if (trip != null && vehicle.get("speed").getAsDouble() > 0) {
            synchronized (store) {
                JsonObject to = trip.getAsJsonObject("destination");
                double lat = vehicle.get("latitude").getAsDouble();
                double lng = vehicle.get("longitude").getAsDouble();
                vehicle.addProperty("latitude", lat + (to.get("latitude").getAsDouble() - lat) * 0.01);
                vehicle.addProperty("longitude", lng + (to.get("longitude").getAsDouble() - lng) * 0.01);
            }
        }
    }

    private static JsonObject telemetry(JsonObject vehicle, String type, JsonObject data) {
        data.addProperty("Timestamp", System.currentTimeMillis());
        JsonObject message = new JsonObject();
        message.addProperty("SubscriptionType", type);
        message.addProperty("PDID", vehicle.getAsJsonObject("device").get("pdid").getAsString());
        message.add("Data", data);
        return message;
    }

    private synchronized void publish(JsonObject vehicle, JsonObject message) throws MqttException {
        if (client == null || !client.isConnected()) {
            client = new MqttClient(MqttBroker.URL, "device-" + System.nanoTime(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            client.connect(options);
        }
        JsonObject owner = store.find("users", "userid", vehicle.get("adminid").getAsString());
        MqttMessage mqttMessage = new MqttMessage(message.toString().getBytes(StandardCharsets.UTF_8));
        mqttMessage.setQos(1);
        client.publish(topic(owner.get("admin_username").getAsString()), mqttMessage);
    }
}
