// Stand-in for the main API's fleet-owner dashboard paths: the fleet's vehicles with their live state, vehicle and device status counts, alert counts, trip counts, a device's vehicle with its trip at a given time, and the derived alerts of one type.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The vehicles of the signed-in user's fleet (the seeded "vehicles" of the user's admin) in the
 * shapes of the app's VehicleListResponse and VehicleAndDeviceStatusCountResponse. A vehicle's
 * "status" (Moving, Idle, Stopped, Not Reporting, ConnectionLost, Not Installed) is its live status.
 */
class DashboardArea {
    private static final String[][] STATUS_KEYS = {
            {"Moving", "moving"}, {"Idle", "idle"}, {"Stopped", "stopped"}, {"Not Reporting", "notReporting"},
            {"ConnectionLost", "connectionLost"}, {"Not Installed", "notInstalled"}};

    private final Store store;

    DashboardArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/tracker/v5/getAssetDetail", this::vehicleList);
        backend.post(Backend.API + "mobile/dashboard/VehicleAndDeviceStatusCount", this::statusCount);
        backend.post(Backend.API + "mobile/jmDashboard/VehicleAlertsCount", this::alertCounts);
        backend.post(Backend.API + "mobile/dashboard/v3/cargotripscount", this::tripCounts);
        backend.post(Backend.API + "mobile/configure/v1/getvehiclesby_pdid", this::vehicleByPdid);
        backend.post(Backend.API + "mobile/configure/v1/getvehiclesby_regno", this::vehicleByPdid);
        backend.post(Backend.API + "mobile/dashboard/v3/get-derived-alert", this::derivedAlerts);
    }

    /** The fleet's vehicles; one under maintenance (vehiclestatus 2) is listed apart. A SIM-tracked vehicle has no device, and answers its SIM-tracking status. */
    private Object vehicleList(Backend.Request request, Store.Session session) {
        JsonArray assets = new JsonArray();
        JsonArray underMaintenance = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject device = vehicle.getAsJsonObject("device");
            JsonObject asset = new JsonObject();
            asset.addProperty("regNo", vehicle.get("regno").getAsString());
            asset.addProperty("fleetID", vehicle.get("vehicleid").getAsString());
            asset.addProperty("assetName", vehicle.get("name").getAsString());
            asset.addProperty("assetType", vehicle.get("type").getAsString());
            asset.addProperty("pdId", Store.text(device, "pdid"));
            asset.addProperty("imei", Store.text(device, "imei"));
            asset.addProperty("deviceType", Store.text(device, "type"));
            asset.addProperty("simNo", Store.text(device, "simno"));
            asset.addProperty("clientID", session.user.get("clientid").getAsString());
            asset.addProperty("liveStatus", vehicle.get("status").getAsString());
            asset.addProperty("latitude", vehicle.get("latitude").getAsDouble());
            asset.addProperty("longitude", vehicle.get("longitude").getAsDouble());
            asset.addProperty("speed", vehicle.get("speed").getAsString());
            asset.addProperty("vehicleStatus", vehicle.has("vehiclestatus") ? vehicle.get("vehiclestatus").getAsInt() : 1);
            asset.addProperty("OdometerReading", Store.text(vehicle, "odometer"));
            asset.addProperty("OdometerReadingDate", Store.text(vehicle, "odometer_date"));
            if (vehicle.has("sensors")) {
                asset.add("sensors", vehicle.get("sensors"));
            }
            // The trip it is on, and the transporter of a hired vehicle (ownership 2).
            boolean hired = "2".equals(Store.text(vehicle, "ownership"));
            JsonObject contractor = hired ? store.find("contractors", "contractorid", Store.text(vehicle, "contractorid")) : null;
            asset.addProperty("bookingid", ongoingTrip(vehicle));
            asset.addProperty("ownerType", hired ? "Contractor" : "Own");
            asset.addProperty("contractorName", Store.text(contractor, "name"));
            asset.addProperty("contractorContact", Store.text(contractor, "contact"));
            // A vehicle without a device is tracked by SIM: 1 not asked yet, then as the SIM-tracking calls left it (2 consent pending, 3 deactivated, 4 activated).
            if (Store.text(device, "pdid").isEmpty()) {
                asset.addProperty("simTrackStatus", Store.text(vehicle, "simtrackstatus").isEmpty() ? "1" : Store.text(vehicle, "simtrackstatus"));
            }
            JsonObject driver = vehicle.get("driverid").isJsonNull() ? null
                    : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
            if (driver != null) {
                asset.addProperty("driverID", driver.get("driverid").getAsString());
                asset.addProperty("driverName", driver.get("name").getAsString());
                asset.addProperty("driverMobileNo", driver.get("mobile").getAsString());
            } else {
                // Without a driver, the mobile of its SIM ("" if none), by which the SIM-tracking calls name it.
                asset.addProperty("driverMobileNo", Store.text(vehicle, "simmobile"));
            }
            (asset.get("vehicleStatus").getAsInt() == 2 ? underMaintenance : assets).add(asset);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", assets);
        answer.add("underMaintenanceList", underMaintenance);
        return answer;
    }

    /** The id of the vehicle's Ongoing trip, null when it is on none. */
    private String ongoingTrip(JsonObject vehicle) {
        for (JsonElement e : store.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            if ("Ongoing".equals(Store.text(trip, "status")) && Store.text(trip, "vehicleid").equals(Store.text(vehicle, "vehicleid"))) {
                return Store.text(trip, "tripid");
            }
        }
        return null;
    }

    private static JsonObject count(JsonArray pdids) {
        JsonObject o = new JsonObject();
        o.addProperty("count", pdids.size());
        o.add("pdids", pdids);
        return o;
    }

    private Object statusCount(Backend.Request request, Store.Session session) {
        JsonObject connectivity = new JsonObject();
        JsonArray active = new JsonArray();
        for (String[] key : STATUS_KEYS) {
            JsonArray pdids = new JsonArray();
            for (JsonElement e : store.owned("vehicles", session)) {
                JsonObject vehicle = e.getAsJsonObject();
                if (key[0].equalsIgnoreCase(vehicle.get("status").getAsString())) {
                    pdids.add(DashboardWidgetsArea.pdid(vehicle));
                }
            }
            connectivity.add(key[1], count(pdids));
        }
        for (JsonElement e : store.owned("vehicles", session)) {
            if (!DashboardWidgetsArea.pdid(e.getAsJsonObject()).isEmpty()) {
                active.add(DashboardWidgetsArea.pdid(e.getAsJsonObject()));
            }
        }
        JsonObject deviceStatus = new JsonObject();
        deviceStatus.addProperty("total", active.size());
        deviceStatus.add("active", count(active));
        deviceStatus.add("inactive", count(new JsonArray()));
        deviceStatus.add("provisioned", count(new JsonArray()));
        JsonObject data = new JsonObject();
        data.add("deviceStatus", deviceStatus);
        data.add("deviceConnectivityStatus", connectivity);
        return Backend.success("data", data);
    }

    /** An alert type's count field: HARSH_BRAKING gives harshBraking, GeoFenceBreach gives geoFenceBreach. */
    static String countKey(String type) {
        if (!type.contains("_") && !type.equals(type.toUpperCase(java.util.Locale.ROOT))) {
            return Character.toLowerCase(type.charAt(0)) + type.substring(1);
        }
        StringBuilder key = new StringBuilder();
        for (String part : type.toLowerCase(java.util.Locale.ROOT).split("_")) {
            key.append(key.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return key.toString();
    }

    /** Every count field of the alert-count answer; the dashboard unboxes each one. */
    static final String[] ALERT_COUNT_FIELDS = {
            "deviceTamper", "accidentDetection", "seatBeltCompliance", "deviceLowBattery", "dongleRemoval",
            "tamper", "powerConnect", "idle", "collisionWarning", "abc", "tiltAlert", "cardSwipeAlert",
            "maintenanceReminder", "driverlearning", "testedgedefaultalert", "testplatformdefaultalert",
            "fourWheelerDefaultAlert", "catbhb", "documentexpiry", "documentexpired", "timefenceBreachAlert",
            "powerDisconnect", "tamperCorrection", "deviceTamperCorrection", "ignitionAlert",
            "lowDeviceBattery", "deviceLowBatteryRemoval", "freeFall", "panicButtonPress", "lowBattery", "dtc",
            "healthPacket", "geofencebreach", "towalert", "fcevDtc", "fcevFault", "fcevTelltale", "h2iceDtc",
            "h2iceTelltale", "evBatteryChargingStatus", "evBatterySopLow", "evBatteryTemperatureHigh",
            "evBatterySohLow", "evDistanceToEmptyLow", "evIgnitionStatus", "evBatterySwapAlert",
            "transmissionOilHighTemp", "evBatterySocLow", "h2iceEngineOilPressureAlert",
            "h2iceEngineCoolantTempAlert", "distanceToEmpty", "maintenanceCalendarReminder", "dongleLooseAlert",
            "laneChange", "driverDistraction", "driverFatigue", "sharpTurn", "trafficLightViolation",
            "harshBraking", "rapidAcceleration", "rapidDecceleration", "routedeviation", "fuelLevelSuddenDrop",
            "waterInFuel", "geofenceOverspeeding", "overspeeding"};

    /** The start of today (local time), from which the dashboard's lists ask for alerts and trips. */
    static long today() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Today's alerts of the fleet's devices per type (what the lists they open show), under the type's count field (0 where none), and the fleet's devices. */
    private Object alertCounts(Backend.Request request, Store.Session session) {
        JsonObject counts = new JsonObject();
        for (String field : ALERT_COUNT_FIELDS) {
            counts.addProperty(field, 0);
        }
        JsonArray processed = new JsonArray();
        for (JsonElement v : store.owned("vehicles", session)) {
            String pdid = DashboardWidgetsArea.pdid(v.getAsJsonObject());
            if (pdid.isEmpty()) {
                continue;
            }
            processed.add(pdid);
            for (JsonElement e : store.list("alerts")) {
                JsonObject alert = e.getAsJsonObject();
                if (pdid.equals(alert.get("pdid").getAsString()) && alert.get("Timestamp").getAsLong() >= today()) {
                    String key = countKey(alert.get("AlertType").getAsString());
                    counts.addProperty(key, (counts.has(key) ? counts.get(key).getAsInt() : 0) + 1);
                }
            }
        }
        counts.add("processedPdIds", processed);
        JsonObject elements = new JsonObject();
        elements.add("response", counts);
        return Backend.success("elements", elements);
    }

    /**
     * The admin's trips per status (an Upcoming trip counts as scheduled) as the trip lists show
     * them: all Ongoing ones, the others starting within from_date/to_date when sent. "gps" counts
     * those whose vehicle has a tracking device.
     */
    private Object tripCounts(Backend.Request request, Store.Session session) {
        String adminid = session.user.get("adminid").getAsString();
        Long from = TripsArea.when(request.param("from_date")), to = TripsArea.when(request.param("to_date"));
        JsonObject gps = new JsonObject();
        JsonObject sim = new JsonObject();
        JsonObject total = new JsonObject();
        for (String status : new String[]{"completed", "ongoing", "cancelled", "scheduled"}) {
            gps.addProperty(status, 0);
            sim.addProperty(status, 0);
            total.addProperty(status, 0);
        }
        for (JsonElement e : store.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            if (!adminid.equals(trip.get("adminid").getAsString())) {
                continue;
            }
            String status = trip.get("status").getAsString().toLowerCase(java.util.Locale.ROOT);
            status = status.equals("upcoming") ? "scheduled" : status;
            long start = trip.get("start_time").getAsLong();
            if (!total.has(status) || !status.equals("ongoing") && from != null && to != null && (start < from || start > to)) {
                continue;
            }
            JsonObject vehicle = store.find("vehicles", "vehicleid", trip.get("vehicleid").getAsString());
            JsonObject kind = vehicle != null && !DashboardWidgetsArea.pdid(vehicle).isEmpty() ? gps : sim;
            kind.addProperty(status, kind.get(status).getAsInt() + 1);
            total.addProperty(status, total.get(status).getAsInt() + 1);
        }
        JsonObject data = new JsonObject();
        data.add("gps", gps);
        data.add("sim", sim);
        data.add("total", total);
        return Backend.success("data", data);
    }

    private static JsonObject place(JsonObject point) {
        JsonObject place = new JsonObject();
        place.addProperty("addr", point.get("name").getAsString());
        place.addProperty("lat", point.get("latitude").getAsString());
        place.addProperty("lon", point.get("longitude").getAsString());
        return place;
    }

    /** The vehicle of a device ("pdid") or registration ("regno") with its driver, and the trip (Ongoing or Completed) it was on at "alerttime" (epoch ms), else a trip with an empty booking id. */
    private Object vehicleByPdid(Backend.Request request, Store.Session session) {
        JsonObject vehicle = null;
        for (JsonElement e : store.owned("vehicles", session)) {
            if (e.getAsJsonObject().getAsJsonObject("device").get("pdid").getAsString().equals(request.param("pdid"))
                    || e.getAsJsonObject().get("regno").getAsString().equalsIgnoreCase(String.valueOf(request.param("regno")))) {
                vehicle = e.getAsJsonObject();
            }
        }
        if (vehicle == null) {
            return Backend.status(404, "No vehicle with this device");
        }
        long at = Long.parseLong(request.param("alerttime") == null ? "0" : request.param("alerttime"));
        JsonObject answerVehicle = new JsonObject();
        answerVehicle.addProperty("fleetid", vehicle.get("vehicleid").getAsString());
        answerVehicle.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
        answerVehicle.addProperty("pdid", vehicle.getAsJsonObject("device").get("pdid").getAsString());
        answerVehicle.addProperty("regno", vehicle.get("regno").getAsString());
        answerVehicle.addProperty("tagname", vehicle.get("name").getAsString());
        JsonObject driver = vehicle.get("driverid").isJsonNull() ? null
                : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
        if (driver != null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", driver.get("driverid").getAsString());
            d.addProperty("name", driver.get("name").getAsString());
            d.addProperty("contact", driver.get("mobile").getAsString());
            answerVehicle.add("driver", d);
        }
        for (JsonElement e : store.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            // Only a trip that ran (Ongoing or Completed) can have been on at that time.
            boolean ran = trip.get("status").getAsString().equalsIgnoreCase("Ongoing") || trip.get("status").getAsString().equalsIgnoreCase("Completed");
            boolean started = ran && trip.get("start_time").getAsLong() <= at;
            boolean notEnded = trip.get("end_time").isJsonNull() || trip.get("end_time").getAsLong() >= at;
            if (trip.get("vehicleid").getAsString().equals(vehicle.get("vehicleid").getAsString()) && started && notEnded) {
                String status = trip.get("status").getAsString();
                JsonObject tripObj = new JsonObject();
                tripObj.addProperty("bookingid", trip.get("tripid").getAsString());
                tripObj.addProperty("bookingsts", status.equalsIgnoreCase("Ongoing") ? "54"
                        : status.equalsIgnoreCase("Completed") ? "57" : status.equalsIgnoreCase("Cancelled") ? "58" : "51");
                tripObj.add("source", place(trip.getAsJsonObject("origin")));
                tripObj.add("destination", place(trip.getAsJsonObject("destination")));
                tripObj.addProperty("tripstarttime", trip.get("start_time").getAsString());
                tripObj.addProperty("tripendtime", trip.get("end_time").isJsonNull() ? "" : trip.get("end_time").getAsString());
                tripObj.add("touchpoints", new JsonArray());
                answerVehicle.add("tripObj", tripObj);
            }
        }
        if (!answerVehicle.has("tripObj")) {
            // On no trip then: an empty booking id, for which the video alert's clip plays.
            JsonObject tripObj = new JsonObject();
            tripObj.addProperty("bookingid", "");
            answerVehicle.add("tripObj", tripObj);
        }
        return Backend.success("vehicle", answerVehicle);
    }

    /** The fleet's derived alerts of one "alerttype" (LONG_IDLING, LONG_STOPPAGE ...), each with its vehicle, driver and place. */
    private Object derivedAlerts(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            for (JsonElement e : store.list("derived_alerts")) {
                JsonObject alert = e.getAsJsonObject();
                if (!alert.get("vehicleid").getAsString().equals(vehicle.get("vehicleid").getAsString())
                        || !alert.get("alerttype").getAsString().equalsIgnoreCase(request.param("alerttype"))) {
                    continue;
                }
                JsonObject loc = new JsonObject();
                loc.addProperty("lat", alert.get("latitude").getAsString());
                loc.addProperty("lng", alert.get("longitude").getAsString());
                JsonObject car = new JsonObject();
                car.addProperty("regno", vehicle.get("regno").getAsString());
                car.addProperty("tagname", vehicle.get("name").getAsString());
                JsonObject alerts = new JsonObject();
                alerts.add("loc", loc);
                alerts.add("vehicle", car);
                JsonObject driver = vehicle.get("driverid").isJsonNull() ? null
                        : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
                if (driver != null) {
                    JsonObject d = new JsonObject();
                    d.addProperty("name", driver.get("name").getAsString());
                    d.addProperty("mno", driver.get("mobile").getAsString());
                    alerts.add("driver", d);
                }
                loc.addProperty("sts", String.valueOf(alert.get("Timestamp").getAsLong() / 1000));
                alerts.add("msg", alert.get("msg"));
                alerts.addProperty("sts", String.valueOf(alert.get("Timestamp").getAsLong() / 1000));
                alerts.add("cat", alert.get("cat"));
                JsonObject entry = new JsonObject();
                entry.add("alerts", alerts);
                data.add(entry);
            }
        }
        JsonObject details = new JsonObject();
        details.add("data", data);
        return Backend.success("details", details);
    }
}
